/*
 * Supplies a license request body for authentication and says whether it is enabled.
 */
package jetbrains.youtrack.api.misc

interface GrazieCredentialsProvider {
    
    val authRequestBody: GrazieAuthRequest
    val isEnabled: Boolean
    
}
