// Stand-in for the maker's REST framework, which is not used here: the members this project calls.
package jetbrains.gap.resource.metadata

/**
 * A resource whose properties are read through delegates.
 */
abstract class DelegateProvider<T> {
    abstract fun isAccessible(): Boolean
}
