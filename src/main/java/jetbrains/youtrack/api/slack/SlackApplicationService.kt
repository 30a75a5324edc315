/*
 * Service exposing a Slack application URL, which may be null.
 */
package jetbrains.youtrack.api.slack

public interface SlackApplicationService {
    public fun getUrl(): String?
}
