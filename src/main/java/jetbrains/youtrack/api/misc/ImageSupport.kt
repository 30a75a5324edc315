/*
 * Gets or computes the dimensions of stored files and tells whether a file can be resized; each
 * dimension also has a string form.
 */
package jetbrains.youtrack.api.misc

import jetbrains.youtrack.core.persistent.XdPersistentFile

interface ImageSupport {
    
    fun getDimension(file: XdPersistentFile): Dimension
    
    fun canResize(file: XdPersistentFile): Boolean
    
    fun calculateDimension(file: XdPersistentFile): Dimension
    
    interface Dimension {
        val width: Int
        val height: Int
        
        val stringValue: String
    }
}
