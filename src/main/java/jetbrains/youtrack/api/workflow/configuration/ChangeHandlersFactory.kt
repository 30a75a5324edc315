/*
 * Produces the change handlers that belong to a given entity.
 */
package jetbrains.youtrack.api.workflow.configuration

import kotlinx.dnq.XdEntity

interface ChangeHandlersFactory {

    fun create(entity: XdEntity): Iterable<EntityChangeHandler<*>>
}
