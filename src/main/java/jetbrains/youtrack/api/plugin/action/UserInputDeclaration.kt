/*
 * Describes user input of a given type with a description that is localized if it is a valid
 * localization id and otherwise returned as given. The id check runs once at construction, while
 * the message lookup runs on every read.
 */
package jetbrains.youtrack.api.plugin.action

import jetbrains.youtrack.core.l10n.LocalizationObject
import jetbrains.youtrack.core.l10n.localizer

public class UserInputDeclaration(val type: String,
                                  private val _description: String?) {
    private val descriptionLocalizationObject: LocalizationObject? =
            if (_description != null && localizer.isValidLocalizationId(_description))
                LocalizationObject(_description) else null
    public val description: String? get() =
        descriptionLocalizationObject?.localizedMessage ?: _description
}
