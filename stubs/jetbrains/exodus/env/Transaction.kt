// Stand-in for the maker's storage library, which is not used here: the members this project calls.
package jetbrains.exodus.env

/**
 * The storage transaction under an entity store transaction; it holds user objects by key.
 */
interface Transaction {
    fun setUserObject(key: Any, value: Any)

    fun getUserObject(key: Any): Any?
}
