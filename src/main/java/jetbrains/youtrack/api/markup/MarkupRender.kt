/*
 * Defines a renderer for markup text. Each option method returns a MarkupRender, so options can be
 * chained before calling parse, render, removeMarkup or getMentionedEntities. These final calls
 * take raw text or an issue.
 */
package jetbrains.youtrack.api.markup

import jetbrains.youtrack.core.persistent.issue.XdIssue

import org.commonmark.node.Node

interface MarkupRender {
    fun noJs(): MarkupRender
    fun noCSS(): MarkupRender
    fun absoluteLinks(): MarkupRender
    fun markdown(useMarkdown: Boolean): MarkupRender
    fun expandStacktraces(expand: Boolean): MarkupRender
    fun useSettingFromCurrentUserProfile(): MarkupRender
    fun contextIssue(issue: XdIssue?): MarkupRender

    fun parse(rawText: String): Node
    fun render(rawText: String?): String
    fun removeMarkup(rawText: String?): String
    fun render(issue: XdIssue): String
    fun removeMarkup(issue: XdIssue): String
    fun getMentionedEntities(rawText: String?): MentionedEntities
}
