/*
 * Fixed set of built-in command verbs, each with a localization key for its display name. Untag
 * and unstar are composite: they pair the remove command with a field bean. Tests can replace that
 * field per constant.
 */
package jetbrains.youtrack.api.commands

import java.util.Locale

import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.core.l10n.localizer
import jetbrains.youtrack.spring.runtime.ServiceLocator

public enum class PredefinedCommandType(private val localizationId: String) {

    add("predefined_command_type.add"),
    remove("predefined_command_type.remove"),
    comment("predefined_command_type.comment"),
    delete("predefined_command_type.delete"),
    /**
     * The secondary constructor sets command, so only untag and unstar have a non-null command,
     * and in both cases it is remove.
     */
    untag("predefined_command_type.untag", remove),
    unstar("predefined_command_type.unstar", remove),
    vote("PredefinedCommandType.vote"),
    plusOne("PredefinedCommandType.plusOne"),
    unvote("PredefinedCommandType.unvote"),

    ;

    private var testCategory: IField? = null

    public var command: PredefinedCommandType? = null
        private set

    constructor(localizationId: String, command: PredefinedCommandType) : this(localizationId) {
        this.command = command
    }

    public fun getName(locale: Locale): String {
        return localizer.getMsgInLocale(localizationId, locale)
    }

    /**
     * True for untag and unstar when their field bean resolves or a test category is set. For
     * example, add has no command, so it is false whatever category holds.
     */
    public fun isComposite(): Boolean {
        return category != null && command != null
    }

    /**
     * Uses the localizer's default message, while getName takes an explicit locale.
     */
    override fun toString(): String {
        return localizer.getDefaultMsg(localizationId)
    }

    // A category set for tests takes precedence over the field beans
    public val category: IField?
        get() {
            if (testCategory != null) {
                return testCategory
            }
            // Only untag and unstar look up a field bean, by name, on each access; every other
            // constant gives null.
            var category: IField? = null
            if (this == untag) {
                category = ServiceLocator.getBean("predefinedFieldTag") as IField?
            } else if (this == unstar) {
                category = ServiceLocator.getBean("predefinedFieldStar") as IField?
            }
            return category
        }

    /**
     * Overrides category for this constant only. Enum constants are singletons, so the override
     * stays visible to every caller until resetCategoryForTests.
     */
    public fun setCategoryForTests(baseField: IField?) {
        testCategory = baseField
    }

    public fun resetCategoryForTests() {
        testCategory = null
    }
}
