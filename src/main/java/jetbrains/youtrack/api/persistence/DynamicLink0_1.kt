/*
 * Describes a directed link between two named entity types that each implementation registers into
 * the DNQ model metadata at runtime; register passes the type pair, property name and delete flags
 * to addLink, with the _0_1 end cardinality and every other flag fixed.
 */
package jetbrains.youtrack.api.persistence

import jetbrains.exodus.query.metadata.AssociationEndCardinality
import jetbrains.exodus.query.metadata.AssociationType
import jetbrains.exodus.query.metadata.ModelMetaDataImpl
import kotlinx.dnq.util.addLink

interface DynamicLink0_1 {
    val betweenTypes: Pair<String, String>
    val dbPropertyName: String
    /**
     * By default, deleting cascades and clearing is off; implementations override either getter to
     * change what addLink receives.
     */
    val cascadeOnDelete: Boolean get() = true
    val clearOnDelete: Boolean get() = false

    fun register(modelMetaData: ModelMetaDataImpl) {
        modelMetaData.addLink(
            betweenTypes.first,
            betweenTypes.second,
            AssociationType.Directed,
            dbPropertyName,
            AssociationEndCardinality._0_1,
            false,
            false,
            cascadeOnDelete,
            clearOnDelete,
            null,
            null,
            false,
            false,
            false,
            false
        )
    }
}
