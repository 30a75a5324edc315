/*
 * Produces a Suggestion, or null, for matching text within a completion range; containsKeyWords
 * defaults to false.
 */
package jetbrains.youtrack.api.parser

public interface Suggestable {
    public fun getSuggestion(context: LocalContext, matching: String, completionStart: Int, completionEnd: Int): Suggestion?

    public val name: String?
    public val isPrimary: Boolean
    public val containsKeyWords: Boolean
        get() = false
}
