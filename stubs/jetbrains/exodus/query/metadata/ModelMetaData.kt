// Stand-in for the maker's entity store query library, which is not used here: the members this project calls.
package jetbrains.exodus.query.metadata

import java.util.concurrent.ConcurrentHashMap

interface ModelMetaData {
    fun getEntityMetaData(typeName: String): EntityMetaData?
}

/**
 * The model of the store: for each entity type, its required properties and its association ends.
 */
class ModelMetaDataImpl : ModelMetaData {
    private val entities = ConcurrentHashMap<String, EntityMetaData>()

    override fun getEntityMetaData(typeName: String): EntityMetaData? = entities[typeName]

    /**
     * The metadata of the type, made when the type has none yet.
     */
    fun addEntityMetaData(typeName: String): EntityMetaData = entities.computeIfAbsent(typeName) { EntityMetaData(it) }
}

class EntityMetaData(val type: String) {
    val requiredProperties: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val associationEnds = ConcurrentHashMap<String, AssociationEndMetaData>()

    val associationEndsMetaData: Collection<AssociationEndMetaData> get() = associationEnds.values

    fun getAssociationEndMetaData(name: String): AssociationEndMetaData? = associationEnds[name]

    fun addAssociationEndMetaData(end: AssociationEndMetaData) {
        associationEnds[end.name] = end
    }
}

enum class AssociationType { Directed, Undirected, Aggregation }

enum class AssociationEndCardinality(val isRequired: Boolean) {
    _0_1(false), _1(true), _0_n(false), _1_n(true)
}

/**
 * One end of a link: cascadeDelete and clearOnDelete act when its owner is deleted,
 * targetCascadeDelete and targetClearOnDelete when the target is.
 */
class AssociationEndMetaData(
    val name: String,
    val oppositeEntityType: String,
    val associationType: AssociationType,
    val cardinality: AssociationEndCardinality,
    val cascadeDelete: Boolean,
    val clearOnDelete: Boolean,
    val targetCascadeDelete: Boolean,
    val targetClearOnDelete: Boolean
)
