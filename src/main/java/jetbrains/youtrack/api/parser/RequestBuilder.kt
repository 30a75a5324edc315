package jetbrains.youtrack.api.parser

import jetbrains.youtrack.core.persistent.issue.XdIssue
import kotlinx.dnq.query.XdQuery

/**
 * This is a builder interface to construct the entities' query. Usually this is executed in accordance to parse result.
 */
interface RequestBuilder {
    /**
     * Adds sorting by remembered sort property (specified via [IParseResult.setSortProperties]).
     */
    fun sort(): RequestBuilder

    /**
     * Enable secure mode
     */
    fun secure(): RequestBuilder

    /**
     * Select only unresolved in query or folder
     */
    fun unresolvedOnly(value: Boolean): RequestBuilder

    /**
     * Select only issues with time tracking
     */
    fun withTimeTrackingOnly(value: Boolean): RequestBuilder

    /**
     * Builds the request for issues with some parameters specified in builder methods.
     */
    fun issues(): XdQuery<XdIssue>
}
