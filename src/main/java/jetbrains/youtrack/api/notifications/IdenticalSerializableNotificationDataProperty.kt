/*
 * Serializes notification data properties by returning the value unchanged both ways, nulls
 * included.
 */
package jetbrains.youtrack.api.notifications

interface IdenticalSerializableNotificationDataProperty<P : Any> : SerializableNotificationDataProperty<P, P> {
    override fun serialize(value: P?) = value

    override fun deserialize(value: P?) = value
}
