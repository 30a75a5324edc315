/*
 * Declares the per-user display settings as properties that can be read and assigned, all tied to
 * one XdUser. They cover the theme, sidebar and panel widths, toggles for what the activity stream
 * shows, editor and toolbar options, attachment layout, and the column lists for quick view and
 * the other view. The interface has no logic and needs no call order, because implementations hold
 * the storage and callers set each property on its own. The user property exposes no setter, so
 * callers can change the settings but not which user the profile belongs to.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.user.XdUser

interface AppearanceUserProfile {
    val user: XdUser
    var uiTheme: String
    var firstDayOfWeek: Int
    var useSimplifiedUI: Boolean
    var uiPickerSeen: Boolean
    var sivSidebarWidth: Int
    var isExceptionsExpanded: Boolean
    var isShowSimilarIssues: Boolean
    var isShowPropertiesOnTheLeft: Boolean
    var isDistractionFreeMode: Boolean
    var isNaturalCommentsOrder: Boolean
    var isShowCommentsInActivityStream: Boolean
    var isShowWorkItemsInActivityStream: Boolean
    var isShowVcsChangesInActivityStream: Boolean
    var isShowReviewsInActivityStream: Boolean
    var isShowHistoryInActivityStream: Boolean
    var isShowLinksUnderDescription: Boolean
    var isExpandChangesInActivityStream: Boolean
    var isLinksPanelExpanded: Boolean
    var isUseAbsoluteDates: Boolean
    var showTooltips: Boolean
    var useMarkdownEditor: Boolean
    var openCwOnTyping: Boolean
    var showToolbar: Boolean
    var showInlineEditorToolbar: Boolean
    var showQuickView: Boolean
    var lastUsedColor: String
    var liteUiFilters: List<String>
    var quickViewColumns: List<String>
    var nonQuickViewColumns: List<String>
    var knowledgeBaseSidebarWidth: Int
    var issueListSidebarWidth: Int
    var quickViewWidth: Int
    var showKnowledgeBaseSidebar: Boolean
    var attachmentsCollapsed: Boolean
    var useSummaryInIssueLinks: Boolean
    var quickViewSidebarWidth: Int
    var modalSidebarWidth: Int
    var showSidebarResizerTip: Boolean
    var compactMode: Boolean
    var recognizedTextSidebarExpanded: Boolean
    var issuesTableViewMode: Boolean
    var sidebarQuickViewMode: Boolean
    var attachmentsSorting: String
    var hideEmbeddedAttachments: Boolean
    var hideCommentAttachments: Boolean
    var attachmentsListLayout: Boolean
    var expandNavigation: Boolean

    companion object {
        /**
         * Fixed sidebar widths named for the simplified and classic layouts, 240 and 300, so the
         * classic width is 60 wider.
         */
        const val SIMPLIFIED_SIV_SIDEBAR_WIDTH = 240
        const val CLASSIC_SIV_SIDEBAR_WIDTH = 300
    }
}
