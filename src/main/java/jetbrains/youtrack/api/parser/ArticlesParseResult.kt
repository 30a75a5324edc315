/*
 * Marker type for parse results over articles that adds no members.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.core.persistent.article.XdArticle

interface ArticlesParseResult : IParseResult<XdArticle> {
}
