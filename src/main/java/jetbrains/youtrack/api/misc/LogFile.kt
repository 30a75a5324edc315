/*
 * Picks which logs LogFileService lists: all of them or import logs.
 */
package jetbrains.youtrack.api.misc

enum class LogFile {
    ALL,
    IMPORT
}
