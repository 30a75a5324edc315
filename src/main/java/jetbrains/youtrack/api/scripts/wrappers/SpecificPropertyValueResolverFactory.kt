/*
 * Declares a factory bound to one type name and property name that builds a PropertyValueResolver
 * from metadata, an optional project and a wrapper factory.
 */
package jetbrains.youtrack.api.scripts.wrappers

import jetbrains.exodus.query.metadata.EntityMetaData
import jetbrains.youtrack.core.persistent.issue.XdProject

interface SpecificPropertyValueResolverFactory {
  val typeName: String
  val propertyName: String
  fun create(iterableWrapperFactory: IterableWrapperFactory, project: XdProject?, entityMetaData: EntityMetaData, propertyName: String): PropertyValueResolver

}
