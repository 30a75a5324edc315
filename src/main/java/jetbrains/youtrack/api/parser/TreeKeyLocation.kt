/*
 * Tree key locations with integer indexes 0 to 3, and -1 for NONE.
 */
package jetbrains.youtrack.api.parser

enum class TreeKeyLocation(public val index: Int) {
    PRIMARY(0),
    MAJOR(1),
    NORMAL(2),
    MINOR(3),
    NONE(-1)
}
