/*
 * Data class of a name and a key; equality and hashing use both of them.
 */
package jetbrains.youtrack.core.job

data class JobId(val name: String, val key: String)
