/*
 * Entry point that passes one project document on to whatever listeners an implementation holds.
 */
package jetbrains.youtrack.api.workflow.configuration

import jetbrains.youtrack.core.persistent.XdProjectDocument

interface DocumentProjectChangeListeners {
    fun invokeListeners(document: XdProjectDocument)
}
