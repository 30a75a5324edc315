/*
 * Declares notification data as a store of values keyed by typed NotificationDataProperty, a
 * string-keyed rootMap and an optional context issue; merge does nothing by default.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.exodus.entitystore.Entity

interface NotificationData {
    operator fun <T> set(key: NotificationDataProperty<T>, resource: T?)
    operator fun <T> get(key: NotificationDataProperty<T>): T?

    val rootMap: Map<String, *>

    val ctxIssue: Entity?

    fun merge(oldData: NotificationData) {
    }
}
