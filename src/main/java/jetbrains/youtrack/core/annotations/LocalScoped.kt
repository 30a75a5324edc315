/*
 * Declares the LocalScoped annotation, which has no parameters.
 */
package jetbrains.youtrack.core.annotations

annotation class LocalScoped
