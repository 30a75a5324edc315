package jetbrains.youtrack.core.l10n

/**
 * The message [id] with its [params]; formatted through the localizer on each read, so it follows
 * the locale of the moment.
 */
class LocalizationObject(private val id: String, private vararg val params: Any?) : Localization {
    override val localizedMessage: String
        get() = localizer.localizedMsg(id, *params)
}
