/*
 * Defines the Project and Issue entity types, both registered with the program's store, and
 * XdIssueFolder, a wrapper that has no entity type companion. Through xdLink1, an issue links to
 * exactly one project, which makes it an XdProjectDocument.
 */
package jetbrains.youtrack.core.persistent.issue

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.TransientStoreContainer
import jetbrains.youtrack.core.persistent.XdProjectDocument
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdNaturalEntityType
import kotlinx.dnq.xdLink1

class XdProject(entity: Entity) : XdEntity(entity) {
    companion object : XdNaturalEntityType<XdProject>("Project", TransientStoreContainer)
}

class XdIssue(entity: Entity) : XdEntity(entity), XdProjectDocument {
    companion object : XdNaturalEntityType<XdIssue>("Issue", TransientStoreContainer)

    override var project: XdProject by xdLink1(XdProject)
}

class XdIssueFolder(entity: Entity) : XdEntity(entity)
