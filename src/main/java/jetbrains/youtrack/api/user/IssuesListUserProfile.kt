/*
 * Declares a user's issue-list view settings, such as the tree view, sidebar sections, sorting,
 * detail level and which fields are visible.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.core.persistent.user.XdUser

interface IssuesListUserProfile {
    val user: XdUser

    var isIssueListTreeView: Boolean
    var isShowSidebar: Boolean
    var isProjectsExpanded: Boolean
    var isSavedSearchesExpanded: Boolean
    var isTagsExpanded: Boolean
    var isSortTextByRelevance: Boolean
    var issueListDetailLevel: Int
    var unresolvedIssuesOnly: Boolean
    var queryMode: Boolean

    /**
     * Visibility is set one field at a time here and read back through visibleFields, not through
     * a single assignable property.
     */
    fun setFieldVisible(field: IField, visible: Boolean)

    val visibleFields: Iterable<IField>
}
