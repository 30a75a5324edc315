/*
 * Derives a request path string from an incoming servlet request.
 */
package jetbrains.youtrack.api.hosted

import javax.servlet.http.HttpServletRequest

interface RequestPathExtractor {
    fun getRequestPath(request: HttpServletRequest): String
}
