/*
 * Declares StateMachineProvider, an interface with no members of its own.
 */
package jetbrains.youtrack.api.workflow

interface StateMachineProvider
