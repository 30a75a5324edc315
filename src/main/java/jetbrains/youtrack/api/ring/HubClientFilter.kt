/*
 * JAX-RS client request and response hooks; both default to no-ops, so implementers override
 * either one alone.
 */
package jetbrains.youtrack.api.ring

import javax.ws.rs.client.ClientRequestContext
import javax.ws.rs.client.ClientResponseContext

interface HubClientFilter {
    fun handleRequest(request: ClientRequestContext) {}
    fun handleResponse(request: ClientRequestContext, response: ClientResponseContext) {}
}
