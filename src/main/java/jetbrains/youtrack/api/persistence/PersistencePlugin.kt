/*
 * Collects every DynamicLink0_1 bean from the Spring context and registers each into the shared
 * DNQ model metadata once the service locator's onAfterInit runs.
 */
package jetbrains.youtrack.api.persistence

import jetbrains.exodus.query.metadata.ModelMetaDataImpl
import jetbrains.springframework.configuration.runtime.ServiceLocatorAdapter
import jetbrains.teamsys.dnq.runtime.util.DnqUtils
import jetbrains.youtrack.core.annotations.LocalScoped
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
@LocalScoped
class PersistencePlugin : ServiceLocatorAdapter() {
    /**
     * Not required, so with no link beans the list stays empty and onAfterInit registers nothing.
     */
    @Autowired(required = false)
    var links: List<DynamicLink0_1> = emptyList()

    override fun onAfterInit() {
        links.forEach { it.register(DnqUtils.getModelMetaData() as ModelMetaDataImpl) }
    }

    override fun getDependeeNames(): List<String> = emptyList()
}
