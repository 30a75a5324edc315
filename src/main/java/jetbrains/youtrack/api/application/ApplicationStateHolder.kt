/*
 * Reads and writes the current ApplicationState; isShuttingDown is true for SHUTTING_DOWN and
 * every later state.
 */
package jetbrains.youtrack.api.application

public interface ApplicationStateHolder {
    public fun get(): ApplicationState
    public fun set(applicationState: ApplicationState)

    public val isShuttingDown: Boolean get() = get() >= ApplicationState.SHUTTING_DOWN
}
