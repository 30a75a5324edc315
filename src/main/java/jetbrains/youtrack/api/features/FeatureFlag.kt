/*
 * Describes a feature that can be switched on globally or for chosen user groups, read back as a
 * FeatureFlagValue, and counted in statistics as a plain counter unless an implementation
 * overrides counterType.
 */
package jetbrains.youtrack.api.features

import jetbrains.youtrack.api.statistics.CounterType
import jetbrains.youtrack.api.statistics.StatisticsProvider
import jetbrains.youtrack.core.persistent.user.XdUserGroup

interface FeatureFlag : StatisticsProvider {
    val displayedName: String
    val allPossibleUserGroups: Iterable<XdUserGroup>
    fun getFlagValueForGroups(groups: Iterable<XdUserGroup>): FeatureFlagValue
    fun getValue(): FeatureFlagValue
    fun getDefaultValue(): FeatureFlagValue
    var isEnabled: Boolean
    fun getCanBeSwitchedOff(): Boolean
    fun enableForGroups(groups: Iterable<XdUserGroup>)
    val propertyName: String
    /**
     * Does nothing by default, so an implementation overrides it only when a value change needs a
     * reaction.
     */
    fun onChange(newValue: FeatureFlagValue, oldValue: FeatureFlagValue) {}
    fun getDescription(): String
    fun isInternal(): Boolean
    fun isExperimental(): Boolean = false
    override val counterType get() = CounterType.COUNTER;
}
