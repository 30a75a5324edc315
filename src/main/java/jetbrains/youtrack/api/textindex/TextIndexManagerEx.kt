/*
 * Runs a block with indexing suspended, resuming even if the block throws.
 */
package jetbrains.youtrack.api.textindex

@FullTextIndexDsl
fun <T> TextIndexManager.suspended(f: () -> T): T {
    suspendIndexing()
    try {
        return f()
    }
    finally {
        resumeIndexing()
    }
}
