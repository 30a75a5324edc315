// Stand-in for the maker's entity ORM library, which is not used here: the members this project calls.
package kotlinx.dnq.util

import jetbrains.exodus.query.metadata.AssociationEndCardinality
import jetbrains.exodus.query.metadata.AssociationEndMetaData
import jetbrains.exodus.query.metadata.AssociationType
import jetbrains.exodus.query.metadata.ModelMetaDataImpl
import kotlinx.dnq.XdEntity
import kotlin.reflect.KProperty1

/**
 * The stored value of the property, null when it is unset, also for a required one.
 */
@Suppress("UNCHECKED_CAST")
fun <R : XdEntity, T> R.getSafe(property: KProperty1<R, T>): T? = entity.getProperty(property.name) as T?

/**
 * Records a link from the source type to the target type; the source's target flags say what
 * deleting the target does to the source. No caller gives a way back, so the target side is not read.
 */
fun ModelMetaDataImpl.addLink(
    sourceEntityName: String, targetEntityName: String, type: AssociationType,
    sourceName: String, sourceCardinality: AssociationEndCardinality,
    sourceCascadeDelete: Boolean, sourceClearOnDelete: Boolean,
    sourceTargetCascadeDelete: Boolean, sourceTargetClearOnDelete: Boolean,
    targetName: String?, targetCardinality: AssociationEndCardinality?,
    targetCascadeDelete: Boolean, targetClearOnDelete: Boolean,
    targetTargetCascadeDelete: Boolean, targetTargetClearOnDelete: Boolean
) {
    addEntityMetaData(sourceEntityName).addAssociationEndMetaData(AssociationEndMetaData(
        sourceName, sourceCardinality, sourceTargetCascadeDelete, sourceTargetClearOnDelete
    ))
}
