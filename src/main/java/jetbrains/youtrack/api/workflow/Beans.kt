/*
 * Looks up the stateMachineProvider bean through ServiceLocator and casts it; a bean of another
 * type throws ClassCastException.
 */
package jetbrains.youtrack.api.workflow

import jetbrains.youtrack.spring.runtime.ServiceLocator

public fun getStateMachineProvider() : StateMachineProvider =
    ServiceLocator.getBean("stateMachineProvider") as StateMachineProvider
