/*
 * Declares an object holding a mutable, nullable query and a fixed owner.
 */
package jetbrains.youtrack.api.search

import jetbrains.youtrack.core.persistent.user.XdUser

interface QueryContainer {
  var query: String?
  val owner: XdUser
}
