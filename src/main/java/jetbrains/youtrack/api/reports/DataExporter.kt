/*
 * Declares one export format: a stable id, a display name and a MIME type, plus three ways to
 * write an export source.
 */
package jetbrains.youtrack.api.reports

import java.io.OutputStream

import javax.servlet.http.HttpServletResponse
import javax.ws.rs.core.Response

interface DataExporter {

    val id: String

    val localizedName: String

    val mimeType: String

    fun export(source: ExportDataSource, stream: OutputStream)

    fun export(source: ExportDataSource, response: HttpServletResponse)

    /**
     * Unlike the other two overloads, this one builds and returns the finished Response rather
     * than writing into one.
     */
    fun export(source: ExportDataSource, response: Response.ResponseBuilder): Response
}
