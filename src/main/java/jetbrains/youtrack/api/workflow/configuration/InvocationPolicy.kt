/*
 * Policy values a change handler carries, replaced after each invoke by the one doInvoke returns.
 */
package jetbrains.youtrack.api.workflow.configuration

enum class InvocationPolicy {
    INVOKE, DONT_INVOKE, CONDITIONAL, INDIFFERENT
}
