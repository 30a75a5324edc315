/*
 * Rule engine contract; isDisabled simply reports whether its disabled toggle is on.
 */
package jetbrains.youtrack.api.application

public interface RuleEngine {
    public val disabled: ThreadLocalToggle

    public fun isDisabled(): Boolean = disabled.isOn
}
