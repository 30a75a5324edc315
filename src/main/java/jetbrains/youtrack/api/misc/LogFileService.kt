/*
 * Lists log files by kind and optional filter, and holds debug categories.
 */
package jetbrains.youtrack.api.misc

import java.io.File

interface LogFileService {
    
    fun getLogFiles(file: LogFile = LogFile.ALL, filter: String? = null): Iterable<File>
    
    var debugCategories: Iterable<String>
}
