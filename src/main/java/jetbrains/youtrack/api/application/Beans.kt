/*
 * Fetches the bean named ruleEngine from ServiceLocator and casts it to RuleEngine.
 */
package jetbrains.youtrack.api.application

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getRuleEngine(): RuleEngine =
        ServiceLocator.getBean("ruleEngine") as RuleEngine
