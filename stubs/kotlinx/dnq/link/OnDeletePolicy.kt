// Stand-in for the maker's entity ORM library, which is not used here: the members this project calls.
package kotlinx.dnq.link

/**
 * What a link does when its target is deleted: refuse the delete (FAIL), drop the link (CLEAR) or
 * delete its owner too (CASCADE).
 */
enum class OnDeletePolicy { FAIL, CLEAR, CASCADE }
