/*
 * Describes one stored export output, identified by uuid, whose content is streamed by writeResult
 * and removed by delete.
 */
package jetbrains.youtrack.api.export

import org.joda.time.DateTime
import java.io.OutputStream

interface ExportResult {

    val timestamp: DateTime

    val uuid: String

    val mimeType: String?

    val error: String?

    val fileName: String

    fun writeResult(outputStream: OutputStream)

    fun delete()
}
