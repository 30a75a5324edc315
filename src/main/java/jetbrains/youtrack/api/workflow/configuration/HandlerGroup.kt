/*
 * Group half of a change handler's priority, paired with a number in EntityChangeHandler.Priority.
 */
package jetbrains.youtrack.api.workflow.configuration

enum class HandlerGroup {
    BEFORE, CYCLIC, AFTER
}
