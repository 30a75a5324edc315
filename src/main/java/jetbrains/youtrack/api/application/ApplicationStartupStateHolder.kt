package jetbrains.youtrack.api.application

import jetbrains.youtrack.core.annotations.LocalScoped

import org.springframework.stereotype.Component

/**
 * Registered under the bean name the top-level accessor looks up, so renaming it breaks that
 * lookup.
 */
@Component("applicationStartupStateHolder")
@LocalScoped
public class ApplicationStartupStateHolder {

    /**
     * If this instance of YouTrack is run the first time.
     * "First time" here means every application starting.
     */
    public var isApplicationFirstRun: Boolean = false

    /**
     * If application is started the first time, need to redirect to Welcome form.
     */
    public var redirectToWelcomeForm: Boolean = false
}
