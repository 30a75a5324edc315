/*
 * Kinds of suggestion, each carrying the integer code that Suggestion.getSuggestionType returns.
 */
package jetbrains.youtrack.api.parser

public enum class SuggestionType(val type: Int) {
    CATEGORY_NAME(1),
    CATEGORY_VALUE(2),
    ERROR(3),
    COMMAND_TYPE(4)
}
