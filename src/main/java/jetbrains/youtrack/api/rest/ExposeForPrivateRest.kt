package jetbrains.youtrack.api.rest

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/**
 * Adding this annotation to a field in your DatabaseEntity exposes that field as a sub-resource with DatabaseEntity itself.
 * It allows:
 *  - to update and delete this entity along with parent entity
 *  - do not expose this entity without parent entity
 *
 * ! Field must be annotation as @OneToMany !
 */
@Retention(value = RetentionPolicy.RUNTIME)
annotation class ExposeForPrivateRest
