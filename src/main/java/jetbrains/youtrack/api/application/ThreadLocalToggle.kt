/*
 * Switch that is queried through isOn and flipped with on and off.
 */
package jetbrains.youtrack.api.application

public interface ThreadLocalToggle {
    public val isOn: Boolean
    public fun on()
    public fun off()
}
