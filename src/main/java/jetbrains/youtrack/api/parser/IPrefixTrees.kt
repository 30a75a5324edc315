package jetbrains.youtrack.api.parser

import java.util.Comparator
import jetbrains.youtrack.parser.api.CharIterable
import jetbrains.youtrack.parser.api.IPredicate
import jetbrains.youtrack.parser.api.PrefixCollection
import jetbrains.youtrack.parser.api.PrefixCollectionKey
import jetbrains.youtrack.parser.api.PrefixIterable
import jetbrains.youtrack.parser.api.PrefixIterableKey

/**
 * Named prefix trees. hasTree and both read overloads require init to have been called first.
 */
interface IPrefixTrees {
    /**
     * Must run before hasTree or either read overload. isInited reports whether it has run.
     */
    fun init()

    /**
     * Check this before reading whenever init may not have run yet.
     */
    val isInited: Boolean

    /**
     * Requires init method to be called first.
     */
    fun hasTree(treeKey: PrefixIterableKey<*>): Boolean

    /**
     * Requires init method to be called first.
     */
    fun <T, V> read(treeKey: PrefixIterableKey<T>, action: (PrefixIterable<T>) -> V): V

    /**
     * Requires init method to be called first.
     */
    fun <T> read(action: (IPrefixTreesData) -> T): T

    /**
     * associates the key with the value in the tree
     */
    fun <N> putPrefix(treeKey: PrefixCollectionKey<N, *>, key: CharIterable, value: N)

    /**
     * adds a tree to the collection
     */
    fun <N, T> putTree(
            treeKey: PrefixCollectionKey<N, T>,
            tree: PrefixCollection<N, T>,
            putToAloneFilterTrees: TreeKeyLocation,
            putToFilterTrees: TreeKeyLocation,
            comparator: Comparator<Any?>?
    )

    /**
     * adds a read-only tree to the collection
     */
    fun <T> putReadOnlyTree(
            treeKey: PrefixIterableKey<T>,
            tree: PrefixIterable<T>,
            putToAloneFilterTrees: TreeKeyLocation,
            putToFilterTrees: TreeKeyLocation,
            comparator: Comparator<Any?>?
    )

    /**
     * removes values from tree that are associated with the key
     * and pass the predicate if the latter is not null
     */
    fun removePrefixes(treeKey: PrefixIterableKey<*>, key: CharIterable, predicate: IPredicate?)
}
