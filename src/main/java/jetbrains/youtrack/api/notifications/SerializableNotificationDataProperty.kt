package jetbrains.youtrack.api.notifications

public interface SerializableNotificationDataProperty<P : Any, T: Any> : NotificationDataProperty<P> {

    fun serialize(value: P?): T?

    fun deserialize(value: T?): P?

    /**
     * Convenience method to deserialize property value and set its value to notification data
     */
    fun deserializeAndSet(data: NotificationData, value: Any) {
        // Erased generics make this cast unchecked, so a value not of type T surfaces only later,
        // inside deserialize.
        @Suppress("UNCHECKED_CAST")
        value as T
        data[this] = deserialize(value)
    }

    /**
     * Convenience method to get property value and serialize it
     */
    fun getAndSerialize(data: NotificationData) : T? {
        val actualValue = data[this]
        // A missing value gives null without calling serialize.
        return if(actualValue == null) {
            null
        } else {
            serialize(actualValue)
        }
    }
}
