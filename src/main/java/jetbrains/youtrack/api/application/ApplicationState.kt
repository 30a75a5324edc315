/*
 * Ordered phases of application startup and shutdown, compared by where each constant is declared.
 */
package jetbrains.youtrack.api.application

/**
 * ATTENTION: the order is important here! Yes, order is important!
 */
public enum class ApplicationState {
    SPRING_STARTING,
    SPRING_INITIALIZED,
    LOCALIZATION_SERVICE_INITIALIZED,
    USER_SERVICE_INITIALIZED,
    LICENSE_AND_LIABILITY_CHECKED,
    REFACTORINGS_STARTED,
    REFACTORINGS_FINISHED,
    UNIQUE_INDEXES_INITIALIZED,
    BACKUP_AND_TEXT_INDEX_INITIALIZED,
    PREFIX_TREES_INITIALIZED,
    HUB_INTEGRATION_STARTING,
    HUB_INTEGRATION_STARTED,
    APP_LIFECYCLE_FIRST_START,
    APP_LIFECYCLE_START,
    RUNNING,
    SHUTTING_DOWN,
    APP_LIFECYCLE_STOP,
    SHUT_DOWN,
    ;

    /**
     * Both checks compare ordinals, so inserting or reordering constants changes every comparison.
     * For example, RUNNING.isEarlierThan(SHUTTING_DOWN) is true because 14 < 15.
     */
    public fun isEarlierThan(that: ApplicationState): Boolean {
        return this.ordinal < that.ordinal
    }

    public fun isLaterThan(that: ApplicationState): Boolean {
        return this.ordinal > that.ordinal
    }
}
