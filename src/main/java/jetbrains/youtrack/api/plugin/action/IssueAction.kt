/*
 * An EntityAction for issues that also exposes a command string.
 */
package jetbrains.youtrack.api.plugin.action

public interface IssueAction : EntityAction {
    val command: String
}
