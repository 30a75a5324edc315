package jetbrains.youtrack.api.parser

/**
 * Plain string constants. Anything that compares style classes by value depends on this exact
 * text.
 */
object ParserKeyWorkStyles {
    /**
     * A class for keywords.
     */
    const val KEYWORD_CLASS = "keyword"

    /**
     * A class for fields.
     */
    const val FIELD_CLASS = "field"

    /**
     * A class for text strings.
     */
    const val STRING_CLASS = "string"

    /**
     * A class for errors.
     */
    const val ERROR_CLASS = "error"

    /**
     * A class for operators.
     */
    const val OPERATOR_CLASS = "operator"
}
