package jetbrains.youtrack.core.persistent

import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.entitystore.PersistentEntityStore
import jetbrains.youtrack.core.TransientStoreContainer
import jetbrains.youtrack.core.persistent.issue.XdProject
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdNaturalEntityType

/**
 * The program's entity store.
 */
val persistentEntityStore: PersistentEntityStore get() = TransientStoreContainer.store

/**
 * An entity that belongs to a project, such as an issue or an article.
 */
interface XdProjectDocument {
    val project: XdProject
}

class XdOrganization(entity: Entity) : XdEntity(entity)

class XdComment(entity: Entity) : XdEntity(entity)

class XdChannel(entity: Entity) : XdEntity(entity)

class XdPersistentFile(entity: Entity) : XdEntity(entity) {
    companion object : XdNaturalEntityType<XdPersistentFile>("PersistentFile", TransientStoreContainer)
}
