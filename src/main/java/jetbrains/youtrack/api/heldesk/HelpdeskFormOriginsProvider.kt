/*
 * Supplies the set of origins allowed for the helpdesk form.
 */
package jetbrains.youtrack.api.heldesk

interface HelpdeskFormOriginsProvider {
    val helpdeskFormAllowedOrigins: Set<String>
}
