/*
 * Declares two operations without arguments or results: suspendIndexing and resumeIndexing.
 */
package jetbrains.youtrack.api.textindex

interface TextIndexManager {
    fun suspendIndexing()
    fun resumeIndexing()
}
