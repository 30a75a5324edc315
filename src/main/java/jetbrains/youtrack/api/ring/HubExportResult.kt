/*
 * Read-only result: an error flag, a message, and a nullable hub UUID, hub message and exception.
 */
package jetbrains.youtrack.api.ring

interface HubExportResult {
    val hasError: Boolean
    val message: String
    val hubUuid: String?
    val hubMessage: String?
    val exception: Exception?
}
