// Stand-in for the maker's entity store library, which is not used here: the members this project calls.
package jetbrains.exodus.entitystore.iterate

import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.entitystore.EntityIterable

abstract class EntityIterableBase : EntityIterable {
    companion object {
        /**
         * An iterable that holds no entity.
         */
        val EMPTY: EntityIterableBase = object : EntityIterableBase() {
            override fun iterator(): Iterator<Entity> = emptyList<Entity>().iterator()
        }
    }
}
