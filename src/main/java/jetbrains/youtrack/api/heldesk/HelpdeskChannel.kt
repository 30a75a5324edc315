/*
 * Lists the two channels a helpdesk request can come through.
 */
package jetbrains.youtrack.api.heldesk

enum class HelpdeskChannel {
    EMAIL,
    ONLINE_FORM
}
