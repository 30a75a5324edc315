package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.core.persistent.XdProjectDocument
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder
import jetbrains.youtrack.parser.base.SuggestItem
import kotlinx.dnq.XdEntity

/**
 * Parses query. Entry point of the [Parser] is [.parse] method
 * when tokenizing and parsing queries.
 *
 * @param T entities to search.
 */
interface Parser<T> where T : XdEntity, T : XdProjectDocument {
    /**
     * Parses query specified in `query`.
     *
     * @param folders    issue folders on the request context that might override simple search and project limits from query.
     * @param query      query to parse.
     * @param context    specifies the search context.
     * @param strict     enabling strict mode will make sure used fields and values are valid i.e. present in project etc.
     * @return query parse result.
     */
    fun parse(folders: Iterable<XdIssueFolder>?, query: String?, context: ISearchContext, strict: Boolean = true): IParseResult<T>

    /**
     * Gives suggestions according to current query.
     *
     * @param folders        issue folders (or saved searches).
     * @param query          query to make suggestion for.
     * @param context        context, which affects query behaviour.
     * @param caretPosition  cursor position to perform suggestion at.
     * @param limit          limits the suggestion list size.
     * @return         list of suggestions, involved in creating formatted queries.
     */
    fun suggest(
            folders: Iterable<XdIssueFolder>?,
            query: String?,
            context: ISearchContext,
            caretPosition: Int,
            limit: Int
    ): Iterable<SuggestItem>
}
