package jetbrains.youtrack.core.l10n

/**
 * A message that can be read in the current locale.
 */
interface Localization {
    val localizedMessage: String
}
