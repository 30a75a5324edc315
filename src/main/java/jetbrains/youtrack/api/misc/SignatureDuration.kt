/*
 * Defines a signature lifetime per use and computes expiry timestamps as now plus the lifetime,
 * cut to a coarse UTC boundary.
 */
package jetbrains.youtrack.api.misc

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

enum class SignatureDuration(val duration: Long) {
    WEB(TimeUnit.DAYS.toMillis(3)),
    NOTIFICATIONS(TimeUnit.DAYS.toMillis(14)),
    WORKFLOW(TimeUnit.DAYS.toMillis(14)),
    UNSUBSCRIBE(TimeUnit.DAYS.toMillis(30)),
    // signature of 30 min duration rounded to each 20 min
    DRAFT(TimeUnit.MINUTES.toMillis(30)) {
        // Rounds the expiry minute down to a 20-minute mark and ignores the custom property; 10:47
        // UTC plus 30 minutes is 11:17, kept as 11:00.
        override val timeStamp: Long
            get() = stamp.withTime(stamp.hourOfDay, stamp.minuteOfHour - stamp.minuteOfHour % 20, 0, 0).millis
    };
    
    protected val stamp: DateTime
        get() = DateTime(System.currentTimeMillis() + duration, DateTimeZone.UTC)
    
    open val timeStamp: Long
        get() =
            if (CUSTOM_SIGNATURE_DURATION != null) {
                DateTime(System.currentTimeMillis() + CUSTOM_SIGNATURE_DURATION, DateTimeZone.UTC)
            } else {
                // Otherwise cut to UTC midnight: WEB signed at 15:00 on day 1 expires at 00:00 on
                // day 4.
                stamp.withTime(0, 0, 0, 0)
            }.millis
    
    companion object {
        private val CUSTOM_SIGNATURE_DURATION = System.getProperty("jetbrains.youtrack.signature.duration")?.toLong()
    }
}
