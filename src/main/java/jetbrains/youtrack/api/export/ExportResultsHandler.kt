/*
 * Stores export results and retrieves them by uuid; the lookup may return null.
 */
package jetbrains.youtrack.api.export

interface ExportResultsHandler {

    fun getExportResult(uuid: String): ExportResult?

    fun setExportResult(exportResult: ExportResult)
}
