/*
 * Groups the users, issues and articles mentioned in a text, as returned by
 * MarkupRender.getMentionedEntities.
 */
package jetbrains.youtrack.api.markup

import jetbrains.youtrack.core.persistent.article.XdArticle
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.user.XdUser

data class MentionedEntities(
        val users: Iterable<XdUser>,
        val issues: Iterable<XdIssue>,
        val articles: Iterable<XdArticle>)
