package jetbrains.youtrack.api.l10n

/**
 * Marks an object whose properties are localized messages made by the localize delegates, so their
 * ids can be read back with getId0 ... getId3.
 */
interface LocalizationMessagesContainer
