/*
 * Finds highlight offsets of a query in text; the two-argument form passes the whole text length
 * as the cap.
 */
package jetbrains.youtrack.api.textindex

interface TextSearchHighlighter {

    fun getOffsets(text: String, query: String): List<IntArray> {
        return getOffsets(text, query, text.length)
    }

    fun getOffsets(text: String, query: String, textMaxLength: Int): List<IntArray>
}
