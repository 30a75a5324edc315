/*
 * Holds the outcome of an update check: whether the check worked, whether an update exists, a
 * message, and optionally a release date and download URL. Fixed outcomes are shared instances
 * whose message comes from a localization id, while available results carry the text they were
 * given. fail logs its cause before returning the shared failure instance.
 */
package jetbrains.youtrack.api.misc

import java.net.UnknownHostException
import jetbrains.youtrack.api.dates.dateFormats
import jetbrains.youtrack.core.l10n.localizer
import mu.KLogging

open class UpdateCheckResult(val success: Boolean, val updateAvailable: Boolean, open val message: String?) {
    var date: Long? = null
    var downloadUrl: String? = null
    
    /**
     * Passes null up and looks the message up from its localization id on every read instead of
     * storing text.
     */
    private class LocalizedUpdateCheckResult(success: Boolean, updateAvailable: Boolean, val localizationId: String)
        : UpdateCheckResult(success, updateAvailable, null) {
        override val message: String
            get() = localizer.localizedMsg(localizationId)
    }
    
    companion object : KLogging() {
        private val NOTHING_FOUND_TO_UPDATE = LocalizedUpdateCheckResult(true, false, "UpdateCheckResult.Nothing_found_to_update")
        
        fun nothingFoundToUpdate(): UpdateCheckResult {
            return NOTHING_FOUND_TO_UPDATE
        }
        
        private val UPDATE_INFO_UNAVAILABLE = LocalizedUpdateCheckResult(true, false, "UpdateCheckResult.Update_info_is_not_available")
        
        fun notAvailable(): UpdateCheckResult {
            return UPDATE_INFO_UNAVAILABLE
        }
        
        /**
         * A null or empty date leaves date null; a date the release format cannot parse is dropped
         * silently, and the URL is still set.
         */
        fun available(message: String?, date: String?, downloadUrl: String?): UpdateCheckResult {
            val result = UpdateCheckResult(true, true, message)
            if (date != null && date.isNotEmpty()) {
                try {
                    result.date = dateFormats.getReleaseDateFormat().parseDateTime(date).millis
                } catch (ignored: Exception) {
                
                }
            
            }
            result.downloadUrl = downloadUrl
            return result
        }
        
        private val FAIL = LocalizedUpdateCheckResult(false, false, "UpdateCheckResult.Update_info_is_not_available")
        
        fun fail(e: Exception): UpdateCheckResult {
            // DNS failures, thrown directly or as the immediate cause, log as errors; anything
            // else logs its class and message as a warning.
            if (e is UnknownHostException || e.cause is UnknownHostException) {
                logger.error { "DNS record for jetbrains.com cannot be resolved, skipping update check" }
            } else {
                logger.warn("${e.javaClass.name}: ${e.message}")
            }
            // Uses the same message key as notAvailable, but success is false.
            return FAIL
        }
    }
}
