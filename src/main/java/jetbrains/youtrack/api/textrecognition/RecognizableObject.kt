/*
 * Describes an object submitted for text recognition: its identity, timestamps, optional content
 * and image format. imageType prefers extension and otherwise takes the MIME text after the last
 * slash, so image/png gives png.
 */
package jetbrains.youtrack.api.textrecognition

import java.io.InputStream

interface RecognizableObject {

    val id: String

    val uuid: String

    val name: String

    val created: Long

    val submitted: Long

    val content: InputStream?

    val extension: String?

    val mimeType: String?

    val height: Int?

    val width: Int?

    val imageType: String?
        get() = extension ?: mimeType?.substringAfterLast("/")
    val removed: Boolean
    /**
     * Defaults to this object itself; overrides may return null.
     */
    fun refreshed(): RecognizableObject? = this
}
