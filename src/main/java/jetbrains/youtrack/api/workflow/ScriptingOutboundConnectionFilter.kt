/*
 * Decides from a nullable array of InetAddress values whether an outbound connection is allowed.
 */
package jetbrains.youtrack.api.workflow

import java.net.InetAddress

interface ScriptingOutboundConnectionFilter {
    fun isConnectionAllowed(addresses: Array<InetAddress>?): Boolean
}
