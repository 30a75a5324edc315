package jetbrains.youtrack.api.parser

import java.util.Locale
import jetbrains.youtrack.core.l10n.ILocalizer
import jetbrains.youtrack.core.l10n.localizer

/**
 * Every keyword property asks the localizer again on each read. Nothing is cached here.
 */
object LiteralUtils {
    /**
     * Opening parenthesis.
     */
    const val leftParenthesis = "("

    /**
     * Closing parenthesis.
     */
    const val rightParenthesis = ")"

    /**
     * Ascending sort keyword key.
     */
    private val ascKey = "predefinedParser.asc"

    /**
     * Descending sort keyword key.
     */
    private val descKey = "predefinedParser.desc"

    /**
     * Logical AND operator key.
     */
    private val andKey = "parser.punctuation.and"

    /**
     * Logical OR operator key.
     */
    private val orKey = "parser.punctuation.or"

    /**
     * Ascending sort keyword localized.
     */
    val asc: String
        get() = localizer.getMsgInLocale(ascKey, localizer.serverLocale)

    /**
     * Ascending sort keyword in default locale.
     */
    val ascInDefaultLocale: String
        get() = localizer.getMsgInLocale(ascKey, ILocalizer.DEFAULT_LOCALE)

    /**
     * Descending sort keyword localized.
     */
    val desc: String
        get() = localizer.getMsgInLocale(descKey, localizer.serverLocale)

    /**
     * Descending sort keyword in default locale.
     */
    val descInDefaultLocale: String
        get() = localizer.getMsgInLocale(descKey, ILocalizer.DEFAULT_LOCALE)

    /**
     * An `and` logical operator localized.
     */
    val and: String
        get() = localizer.getMsgInLocale(andKey, localizer.serverLocale)

    /**
     * An `and` logical operator in default locale.
     */
    val andInDefaultLocale: String
        get() = localizer.getMsgInLocale(andKey, ILocalizer.DEFAULT_LOCALE)

    /**
     * An `or` logical operator localized.
     */
    val or: String
        get() = localizer.getMsgInLocale(orKey, localizer.serverLocale)

    /**
     * An `or` logical operator in default locale.
     */
    val orInDefaultLocale: String
        get() = localizer.getMsgInLocale(orKey, ILocalizer.DEFAULT_LOCALE)

    /**
     * Returns expression in parentheses.
     */
    fun getInParentheses(expression: String): String {
        // For example, getInParentheses("a or b") returns "(a or b)".
        return leftParenthesis + expression + rightParenthesis
    }

    fun containsAndOr(name: String): Boolean {
        // A name with no space is one word, so it cannot hold a separate and/or keyword. This
        // check also skips four localizer lookups.
        if (!name.contains(" ")) {
            return false
        }
        // Server-locale and default-locale forms both count, so a keyword matches in either
        // language.
        val keyWords = setOf(and, andInDefaultLocale, or, orInDefaultLocale)
        // The name is split on single spaces and each word is lowercased with Locale.ROOT.
        // Example: if or resolves to "or", then "Bug OR Task" returns true. A double space only
        // adds empty words, which match no keyword.
        return name.split(' ').any { it.lowercase(Locale.ROOT) in keyWords }
    }
}
