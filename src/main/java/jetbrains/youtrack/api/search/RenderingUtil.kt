/*
 * Decides whether an identifier counts as complex by scanning it for listed characters. Null or
 * empty input is never complex. Value names also test the first character, but field names do not.
 */
package jetbrains.youtrack.api.search

object RenderingUtil {
    private val COMPLEX_SYMBOLS = listOf(' ', ')', '(', ':', '#')
    private val COMPLEX_FIELD_SYMBOLS = listOf(')', '(', ':', '\"', '-')
    private val COMPLEX_FIRST_SYMBOLS = setOf('-', '{', '\"', ',', '.', '#')


    /**
     * For example, "In Progress" contains a space and gives true, "-x" starts with '-' and gives
     * true, and "abc" gives false.
     */
    fun isComplexValueName(identifier: String?): Boolean {
        if (identifier == null || identifier.isEmpty()) return false
        COMPLEX_SYMBOLS.forEach {
            if (identifier.contains(it)) return true
        }
        return COMPLEX_FIRST_SYMBOLS.contains(identifier.get(0))
    }

    fun isComplexFieldName(identifier: String?): Boolean {
        if (identifier == null || identifier.isEmpty()) return false
        COMPLEX_FIELD_SYMBOLS.forEach {
            if (identifier.contains(it)) return true
        }
        return false
    }

}
