// Stand-in for the maker's entity store query library, which is not used here: the members this project calls.
package jetbrains.exodus.query

import jetbrains.exodus.entitystore.Entity

/**
 * A condition of a query over entities.
 */
abstract class NodeBase {
    abstract fun matches(entity: Entity): Boolean
}

/**
 * Matches entities whose property lies between min and max, both included.
 */
class PropertyRange(val name: String, val min: Comparable<*>, val max: Comparable<*>) : NodeBase() {
    @Suppress("UNCHECKED_CAST")
    override fun matches(entity: Entity): Boolean {
        val value = entity.getProperty(name) as? Comparable<Any> ?: return false
        return value >= min && value <= max
    }
}
