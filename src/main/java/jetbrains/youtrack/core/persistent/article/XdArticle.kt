/*
 * Defines the Article entity type on top of a store entity and registers it with the program's
 * store. Through xdLink1, every article links to exactly one project, and that link satisfies
 * XdProjectDocument.
 */
package jetbrains.youtrack.core.persistent.article

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.TransientStoreContainer
import jetbrains.youtrack.core.persistent.XdProjectDocument
import jetbrains.youtrack.core.persistent.issue.XdProject
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdNaturalEntityType
import kotlinx.dnq.xdLink1

class XdArticle(entity: Entity) : XdEntity(entity), XdProjectDocument {
    companion object : XdNaturalEntityType<XdArticle>("Article", TransientStoreContainer)

    override var project: XdProject by xdLink1(XdProject)
}
