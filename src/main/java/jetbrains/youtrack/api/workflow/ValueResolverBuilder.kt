/*
 * Mutable settings for a property value resolver on entities of type T: nullable functions for
 * reading a value, its added and removed links and whether it changed, plus type and property
 * names and a mutable-collection flag. The build method turns them, together with the association
 * metadata and an optional wrapper factory and project, into a resolver.
 */
package jetbrains.youtrack.api.workflow

import jetbrains.exodus.query.metadata.AssociationEndMetaData
import jetbrains.youtrack.api.scripts.wrappers.IterableWrapperFactory
import jetbrains.youtrack.api.scripts.wrappers.PropertyValueResolver
import jetbrains.youtrack.core.persistent.issue.XdProject
import kotlinx.dnq.XdEntity

interface ValueResolverBuilder<T : XdEntity> {

    var getter: ((T) -> Any)?

    var addedLinksGetter: ((T) -> Iterable<XdEntity>)?

    var removedLinksGetter: ((T) -> Iterable<XdEntity>)?

    var isChangedDelegate: ((T) -> Boolean)?

    var typeName: String?

    var propertyName: String?

    var isMutableCollection: Boolean

    fun buildReferencePropertyValueResolver(iterableWrapperFactory: IterableWrapperFactory?, project: XdProject?, associationEndMetaData: AssociationEndMetaData): PropertyValueResolver
}
