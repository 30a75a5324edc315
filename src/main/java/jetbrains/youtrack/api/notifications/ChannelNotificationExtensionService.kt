/*
 * Finds the channel extension, if any, that applies to a project document.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.XdProjectDocument

interface ChannelNotificationExtensionService {

    fun findExtension(container: XdProjectDocument): ChannelNotificationExtension?

}
