/*
 * Defines the time-tracking contract reached through the timeTrackingProvider bean. It covers
 * building work-item commands and work-type predicates, converting between minutes, Periods and
 * text, checking work days and per-project settings, and filtering, checking and sorting issues by
 * underestimation. Every member is abstract, so all behaviour and state belong to the registered
 * implementation.
 */
package jetbrains.youtrack.api.timeTracking

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.commands.ICommandExecutor
import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.parser.api.IPredicate
import kotlinx.dnq.XdEntity
import kotlinx.dnq.query.XdQuery
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period

interface TimeTrackingProvider {

    fun createWorkItemCommandExecutor(type: XdEntity?, date: Long, duration: Int, description: String?): ICommandExecutor

    fun createWorkTypeFieldValuePredicate(context: ICommandContext, onlyPrimary: Boolean): IPredicate

    val daysAWeek: Int

    val minutesPerDay: Int

    /**
     * Takes a plain minute count and returns a Joda Period; getMinutes goes from a Period back to
     * an Int.
     */
    fun getPeriod(minutes: Int): Period

    fun isWorkDay(day: Long, zone: DateTimeZone): Boolean

    fun parse(value: String): Period

    fun getMinutes(period: Period): Int

    fun isPeriodField(prototype: Entity): Boolean

    fun isTimeTrackingEnabled(project: XdProject): Boolean
    fun isTimeTrackingWriteAccessible(project: XdProject): Boolean

    fun isTimeTrackingSpentTime(project: XdProject, prototype: Entity): Boolean

    fun getTimeTrackingSpentTime(project: XdProject): Entity?

    fun isTimeTrackingRelated(field: IField): Boolean

    fun getRelatedProjects(): XdQuery<XdProject>
    /**
     * Nullable result, unlike sortByUnderestimation, which always returns a query.
     */
    fun filterIssuesWithUnderestimation(context: ISearchContext): XdQuery<XdIssue>?
    fun hasUnderestimation(issue: XdIssue, me: XdUser): Boolean
    fun sortByUnderestimation(issues: XdQuery<XdIssue>, asc: Boolean): XdQuery<XdIssue>
    /**
     * Returns a Joda DateTime, so the result carries its own time zone.
     */
    fun getLastWorkingDay(): DateTime
}
