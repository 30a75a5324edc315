/*
 * Single-method callback that receives a project document through projectChanged.
 */
package jetbrains.youtrack.api.workflow.configuration

import jetbrains.youtrack.core.persistent.XdProjectDocument

interface DocumentProjectChangeListener {
    fun projectChanged(document: XdProjectDocument)
}
