/*
 * Holds one suggestion option with its description, completion and matching offsets, a
 * SuggestionType and an optional CSS class, on top of SuggestItemImpl. The constructors chain: the
 * two-string form sets the option and description, the offset forms add positions and a type, and
 * the category form also fixes the category name. When no category name has been set, reading
 * categoryName calls calculateCategoryName, which subclasses can override; the base version
 * returns null.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.parser.base.SuggestItemImpl

public open class Suggestion : SuggestItemImpl {
    companion object {
        public const val RESOLVED_ISSUE_CSS_CLASS: String = "yt-issue-links-to_resolved"
        public const val OPTIONS_LIMIT: Int = 15
    }

    var type: SuggestionType = SuggestionType.CATEGORY_VALUE
    var optionCssClass: String? = null

    /**
     * While the field is null, every read calls calculateCategoryName again, so with the base
     * version returning null the calculation repeats on each access.
     */
    var categoryName: String? = null
        get() {
            if (field == null) {
                field = calculateCategoryName()
            }
            return field
        }

    /**
     * Reading copy.categoryName here may run calculateCategoryName on the source before the value
     * is copied.
     */
    public constructor(copy: Suggestion) : super() {
        option = copy.option
        description = copy.description
        completionStart = copy.completionStart
        completionEnd = copy.completionEnd
        matchingStart = copy.matchingStart
        matchingEnd = copy.matchingEnd
        isHtmlDescription = copy.isHtmlDescription
        type = copy.type
        isComplete = copy.isComplete
        categoryName = copy.categoryName
        icon = copy.icon
        auxiliaryIcon = copy.auxiliaryIcon
        group = copy.group
        optionCssClass = copy.optionCssClass
    }

    public constructor(option: String?, description: String?) : super() {
        this.option = option
        this.description = description
    }

    public constructor(
            option: String,
            description: String?,
            completionStart: Int,
            completionEnd: Int,
            matchingStart: Int,
            matchingEnd: Int,
            type: SuggestionType) : this(option, description) {

        this.completionStart = completionStart
        this.completionEnd = completionEnd
        this.matchingStart = matchingStart
        this.matchingEnd = matchingEnd
        // Complete only when the match spans the whole option: for option "open", matching 0..4 is
        // complete and 1..4 is not.
        this.isComplete = matchingStart == 0 && matchingEnd == option.length

        this.type = type
    }

    public constructor(
            option: String,
            description: String?,
            completionStart: Int,
            completionEnd: Int,
            matchingStart: Int,
            matchingEnd: Int,
            type: SuggestionType,
            categoryName: String?) : this(option, description, completionStart, completionEnd, matchingStart, matchingEnd, type) {
        this.categoryName = categoryName
    }

    public constructor(
            option: String,
            description: String?,
            completionStart: Int,
            completionEnd: Int,
            type: SuggestionType) : this(option, description, completionStart, completionEnd, 0, 0, type) {
        // Matching offsets are zero here, so isComplete is true only for an empty option, and the
        // description is always treated as HTML.
        this.isHtmlDescription = true
    }

    public open fun getSuggestionType(): Int {
        return this.type.type
    }

    public override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(this.type).append(": ").append(super.toString())
        return stringBuilder.toString()
    }

    open fun calculateCategoryName(): String? {
        return null
    }
}
