/*
 * Builds a RequestBuilder either from a raw query, an optional folder and the current user, or
 * from an existing IssuesParseResult.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.core.persistent.issue.XdIssueFolder
import jetbrains.youtrack.core.persistent.user.XdUser

public interface RequestBuilderFactory {
    fun newRequestBuilder(query: String?, folder: XdIssueFolder?, currentUser: XdUser): RequestBuilder
    fun newRequestBuilder(parseResult: IssuesParseResult): RequestBuilder
}
