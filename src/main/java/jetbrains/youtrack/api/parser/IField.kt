/*
 * A field as the parsers see it: its identity and aliases, tree keys for search and commands,
 * per-user visibility, reading and writing issue values, and the executor factories that add or
 * remove values. Default bodies cover searchId, hasProjectSpecificValues, the value-required
 * message and isIgnoreUnresolvedSetting.
 */
package jetbrains.youtrack.api.parser

import java.util.Comparator

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.commands.ICommandExecutorFactory
import jetbrains.youtrack.api.commands.PredefinedCommandType
import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.api.context.IContext
import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.api.customfields.FieldValueRenderer
import jetbrains.youtrack.core.l10n.localizer
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.parser.api.PrefixIterableKey

import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType

interface IField {
    val uniqueId: String
    /**
     * Defaults to uniqueId, so override it only where search needs a different id.
     */
    val searchId: String get() = uniqueId
    val presentation: String
    val aliases: Iterable<FieldAlias>

    fun getIdsForFieldValue(value: IFieldValue<*>, context: ISearchContext): Iterable<String>

    fun getTreeKeys(ctx: IContext): Iterable<PrefixIterableKey<*>>
    fun getCommandTreeKeys(ctx: ICommandContext): Iterable<PrefixIterableKey<*>>

    val sortName: String?
    val ordinal: Int

    val isReadOnlyField: Boolean
    val isMultivalue: Boolean
    val isPredefined: Boolean
    val isPrototyped: Boolean
    val isAggregateable: Boolean
    /**
     * Defaults to false unless an implementer overrides it.
     */
    val hasProjectSpecificValues: Boolean get() = false

    fun <T : XdEntity> getFilter(entityType: XdEntityType<out T>): IFieldFilter<T>?
    fun isVisible(user: XdUser): Boolean
    fun setVisible(user: XdUser, value: Boolean)
    fun addHasField(issue: XdIssue, pos: Boolean): Boolean

    fun getFieldValuesComparator(): Comparator<IFieldValue<*>>
    fun setIssueValue(issue: XdIssue, value: IFieldValue<*>?, context: ISearchContext): Boolean
    fun getValues(issue: XdIssue, me: XdUser, group: DateGrouping?): Iterable<IFieldValue<*>>?

    val customFieldPrototype: Entity?
    val visibilityMask: Int
    fun matchesCommandType(commandType: PredefinedCommandType?): Boolean
    /**
     * The default ignores commandType and returns the localized
     * CommandParser.{field_value}_expected message with presentation as its argument.
     */
    fun getValueRequiredMessage(commandType: PredefinedCommandType?): String? {
        return localizer.localizedMsg("CommandParser.{field_value}_expected", presentation)
    }

    fun getAddValueCommandExecutorFactory(context: ICommandContext) : ICommandExecutorFactory?
    fun getRemoveValueCommandExecutorFactory(context: ICommandContext) : ICommandExecutorFactory?

    val valueRenderer: FieldValueRenderer?

    fun canRemoveInProject(project: XdProject?): Boolean

    /**
     * Defaults to false for every value, including null, so unresolved values are not ignored
     * unless this is overridden.
     */
    fun isIgnoreUnresolvedSetting(value: IFieldValue<*>?)= false
}
