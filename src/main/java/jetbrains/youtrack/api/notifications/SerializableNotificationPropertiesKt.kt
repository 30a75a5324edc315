/*
 * Gives Java callers a static accessor to the property list of the
 * serializableNotificationProperties bean.
 */
@file:JvmName("SerializableNotificationPropertiesKt")

package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getSerializableNotificationProperties() : List<SerializableNotificationDataProperty<*, *>> {
    // The bean is looked up again on each call, and nothing is cached here.
    return (ServiceLocator.getBean("serializableNotificationProperties") as SerializableNotificationProperties).properties
}
