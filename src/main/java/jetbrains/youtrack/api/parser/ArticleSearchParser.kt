/*
 * Narrows the generic Parser to articles, so parse returns the article-specific result type
 * instead of the base one.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.core.persistent.article.XdArticle
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder

interface ArticleSearchParser : Parser<XdArticle> {
    override fun parse(folders: Iterable<XdIssueFolder>?, query: String?, context: ISearchContext, strict: Boolean): ArticlesParseResult
}
