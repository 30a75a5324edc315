/*
 * Abstract class with no members, parameterized by a subtype of LocalJob.
 */
package jetbrains.youtrack.core.job

abstract class AbstractLocalJobProcessor<T : LocalJob>
