package jetbrains.youtrack.api.parser

import java.util.Locale
import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.core.persistent.XdProjectDocument
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder
import jetbrains.youtrack.parser.base.StyleRange
import kotlinx.dnq.XdEntity
import kotlinx.dnq.query.XdQuery

/**
 * Represents a result of parsing search query.
 */
interface IParseResult<T> where T : XdEntity, T : XdProjectDocument {
    /**
     * Gets input query.
     */
    val inputQuery: String?

    /**
     * Gets context.
     */
    val context: ISearchContext

    /**
     * Retrieves style ranges.
     */
    val styleRanges: Iterable<StyleRange>

    /**
     * Gets all documents obtained from parsing.
     */
    val documents: XdQuery<T>

    /**
     * Searches for specific field by matching its text representation. For example, search with "prior:high" will
     * produce filter by priority field.
     *
     * @param field the field to search by.
     */
    fun getLooksLikeSearch(field: IField): XdQuery<T>

    /**
     * Predicate of parsed documents.
     */
    fun matchesDocument(document: T): Boolean

    /**
     * Gets elements for text search regardless of field.
     */
    fun getTextSearch(field: IField?): Collection<String>

    /**
     * Retrieves parse errors.
     */
    val parseErrors: Iterable<ParseError>?

    /**
     * Retrieves parse errors without semantic errors.
     */
    val syntaxErrors: Iterable<ParseError>?

    /**
     * Tells whether the request is complex.
     */
    fun isComplexRequest(): Boolean

    /**
     * Check if there is "or" in parse tree
     *
     * @return true - if there is "or" in parse tree
     */
    fun hasOrExpression(): Boolean

    /**
     * Check if there is "and" in parse tree
     *
     * @return true - if there is "and" in parse tree
     */
    fun hasAndExpression(): Boolean

    /**
     * Tells whenever sort is specified in tree for ordering the final result of parsing.
     */
    fun hasExplicitSort(folder: XdIssueFolder?, considerCustomOrder: Boolean): Boolean

    /**
     * @param folder current IssueFolder
     * @return true if sorting by relevance will be applicable for the query
     */
    fun canBeSortedByRelevance(folder: XdIssueFolder?): Boolean

    /**
     * @param folder current IssueFolder
     * @return true if expression contains only text search expressions (at least one) and there is no explicit sort.
     */
    fun shouldSortByRelevance(folder: XdIssueFolder?): Boolean

    /**
     * If search context does not define sort/order return imposed properties here. In case if no sorting should be applied - return empty list.
     * @param folder folder for parse context.
     */
    fun getSortProperties(folder: XdIssueFolder?): Iterable<SortProperty<T>>

    /**
     * If [.hasExplicitSort] == false then this
     * method could return some implicit order.
     * If nothing is resolved return empty iterable.
     *
     * @param folder       folder for parse context.
     * @param addImplicit  if `true` then implicit sort properties may be returned when sort is not set explicitly.
     */
    fun getSortProperties(folder: XdIssueFolder?, addImplicit: Boolean): Iterable<SortProperty<T>>

    /**
     * Fills all searched values of the field that are used in search query.
     */
    fun collectSearchedValues(field: IField, searchedValues: MutableSet<IFieldValue<*>>)

    /**
     * Replaces all sort order properties with new ones. If `sortProperties` is empty removes sort order.
     *
     * @param sortProperties non-null collection of sort properties.
     */
    fun setSortProperties(sortProperties: Iterable<SortProperty<*>>): String?

    /**
     * Returns printable representation of the search query.
     */
    fun print(locale: Locale): String?
}
