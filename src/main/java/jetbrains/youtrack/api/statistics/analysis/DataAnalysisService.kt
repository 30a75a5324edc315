/*
 * Stores one data item under a type name, both as strings.
 */
package jetbrains.youtrack.api.statistics.analysis

interface DataAnalysisService {
    fun saveItem(type: String, data: String)
}
