/*
 * Supplies the Joda-Time formatters for short, release, human-readable and parsable forms of dates
 * and times; implementations choose the actual patterns.
 */
package jetbrains.youtrack.api.dates

import org.joda.time.format.DateTimeFormatter

interface DateFormatsProvider {

    fun getDateNoYear(): DateTimeFormatter

    fun getReleaseDateFormat(): DateTimeFormatter

    fun getParsableDateFormat(): DateTimeFormatter

    fun getParsableTimeFormat(): DateTimeFormatter

    fun getGmailLike(): DateTimeFormatter

    fun getOptimal(): DateTimeFormatter

    fun getHumanDateTime(): DateTimeFormatter

    fun getHumanDate(): DateTimeFormatter

    fun getHumanTime(): DateTimeFormatter
}
