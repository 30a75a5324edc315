/*
 * Callback contract with optional start and stop hooks, both no-ops by default.
 */
package jetbrains.youtrack.api.application

public interface AppLifecycleListener {

    public fun start() {}

    public fun stop() {}
}
