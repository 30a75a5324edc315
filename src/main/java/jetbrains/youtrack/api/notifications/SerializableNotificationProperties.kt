/*
 * Spring bean, registered under the name the lookup function uses, that holds every
 * SerializableNotificationDataProperty bean in one injected list.
 */
package jetbrains.youtrack.api.notifications

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component("serializableNotificationProperties")
class SerializableNotificationProperties {
    @Autowired
    lateinit var properties: List<SerializableNotificationDataProperty<*, *>>
}
