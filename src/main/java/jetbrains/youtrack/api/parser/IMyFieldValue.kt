package jetbrains.youtrack.api.parser

import jetbrains.youtrack.core.persistent.user.XdUser

/**
 * Field value bound to a specific user.
 */
interface IMyFieldValue<T> : IFieldValue<T> {
    /**
     * Non-null: every such value carries the user it is bound to.
     */
    val user: XdUser
}
