/*
 * Writes a collection of project documents to a stream, optionally with comments, or one
 * document's comments separately.
 */
package jetbrains.youtrack.api.export

import jetbrains.youtrack.core.persistent.XdProjectDocument
import java.io.OutputStream

interface Exporter {

    fun export(containers: Collection<XdProjectDocument>, includeComments: Boolean, outStream: OutputStream)

    fun exportCommentsSeparately(container: XdProjectDocument, outStream: OutputStream)
}
