// Stand-in for the maker's entity store library, which is not used here: the members this project calls.
package jetbrains.exodus.entitystore

/**
 * An entity id that prints as "typeId-localId", such as "3-14".
 */
class PersistentEntityId(override val typeId: Int, override val localId: Long) : EntityId {

    override fun compareTo(other: EntityId): Int =
        compareValuesBy(this, other, EntityId::typeId, EntityId::localId)

    override fun equals(other: Any?) = other is EntityId && other.typeId == typeId && other.localId == localId

    override fun hashCode() = 31 * typeId + localId.hashCode()

    override fun toString() = "$typeId-$localId"

    companion object {
        /**
         * Parses the "typeId-localId" form that toString() gives.
         */
        fun toEntityId(representation: String): EntityId {
            val dash = representation.indexOf('-')
            require(dash > 0) { "Invalid entity id: $representation" }
            return PersistentEntityId(representation.substring(0, dash).toInt(), representation.substring(dash + 1).toLong())
        }
    }
}
