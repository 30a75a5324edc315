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
    fun addEntityMetaData(typeName: String): EntityMetaData = entities.computeIfAbsent(typeName) { EntityMetaData() }
}

class EntityMetaData {
    val requiredProperties: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val associationEnds = ConcurrentHashMap<String, AssociationEndMetaData>()

    val associationEndsMetaData: Collection<AssociationEndMetaData> get() = associationEnds.values

    fun getAssociationEndMetaData(name: String): AssociationEndMetaData? = associationEnds[name]

    fun addAssociationEndMetaData(end: AssociationEndMetaData) {
        associationEnds[end.name] = end
    }
}

enum class AssociationType { Directed }

enum class AssociationEndCardinality(val isRequired: Boolean) {
    _0_1(false), _1(true), _0_n(false)
}

/**
 * One end of a link: targetCascadeDelete and targetClearOnDelete act when the target is deleted.
 */
class AssociationEndMetaData(
    val name: String,
    val cardinality: AssociationEndCardinality,
    val targetCascadeDelete: Boolean,
    val targetClearOnDelete: Boolean
)
