/*
 * Declares one operation that turns a persistent file into a URL string, given a local flag and a
 * signature duration.
 */
package jetbrains.youtrack.api.misc

import jetbrains.youtrack.core.persistent.XdPersistentFile

interface IPersistentFileService {
    fun urlOf(file: XdPersistentFile, isLocal: Boolean, duration: SignatureDuration): String
}
