package jetbrains.youtrack.api.context

import jetbrains.exodus.entitystore.EntityId
import jetbrains.youtrack.api.parser.OrderedEntitiesListener
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder
import jetbrains.youtrack.parser.api.PrefixIterableKey
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType

interface ISearchContext : IContext {

    /**
     * The folder is passed on pop as well as on push, so calls are matched by folder.
     */
    fun pushEnclosingIssueFolder(issueFolder: XdEntity)

    fun popEnclosingIssueFolder(issueFolder: XdEntity)

    fun isEncloseByIssueFolder(issueFolder: XdEntity): Boolean

    /**
     * indicates that query is inside linked attribute search
     */
    var isEnclosedByLinkedAttributeSearch: Boolean

    /**
     * Used to notify search context when entities are extracted from storage in proper order
     */
    val orderedEntitiesListener: OrderedEntitiesListener?

    /**
     * Defines activity, in which ISearchContext object is created
     */
    var currentActivity: Activity?

    var contextFolders: Iterable<XdIssueFolder>?

    var isQuotedValue: Boolean

    /**
     * Always non-null, unlike the nullable projects inherited from IContext.
     */
    val positiveProjectIds: Set<EntityId>

    fun filterAloneValueKeys(entityType: XdEntityType<*>, keys: Iterable<PrefixIterableKey<*>>): Iterable<PrefixIterableKey<*>>

    /**
     * currentActivity stays null until it is set to one of these two values.
     */
    enum class Activity {
        PARSING_QUERY,
        SUGGESTING_QUERY
    }

}
