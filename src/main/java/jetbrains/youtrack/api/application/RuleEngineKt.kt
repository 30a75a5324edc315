/*
 * Top-level accessors for the rule engine bean and its disabled toggle; each read does a fresh
 * lookup by bean name.
 */
@file:JvmName("RuleEngineKt")

package jetbrains.youtrack.api.application

import jetbrains.youtrack.spring.runtime.ServiceLocator

public val ruleEngine: RuleEngine
    get() {
        return ServiceLocator.getBean("ruleEngine") as RuleEngine
    }

public val ruleEngineDisabled: ThreadLocalToggle
    get() {
        return ruleEngine.disabled
    }
