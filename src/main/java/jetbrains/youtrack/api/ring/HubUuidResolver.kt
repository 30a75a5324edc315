/*
 * Resolves persistent users, groups, organizations, roles and projects from string identifiers,
 * mostly hub UUIDs; single-result lookups return nullable values, so callers must handle no match.
 */
package jetbrains.youtrack.api.ring

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.persistent.XdOrganization
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.persistent.user.XdUserGroup

interface HubUuidResolver {
    /**
     * Accepts a null UUID as input, and the result is nullable as well.
     */
    fun resolveUser(hubUuid: String?): XdUser?

    fun resolveUserByAuthHeader(header: String?): ResolvedUser?

    data class ResolvedUser(val user: XdUser, val tokeType: TokenType)

    /**
     * Kind of credential a resolved user was matched by, stored in ResolvedUser's tokeType field.
     */
    enum class TokenType {
        ACCESS_TOKEN,
        PERMANENT_TOKEN,
        BASIC
    }

    /**
     * Several users can share a VCS username, so this returns a list rather than one nullable
     * user.
     */
    fun findUsersByVcsUsername(name: String): List<XdUser>

    fun resolveGroup(hubUuid: String): XdUserGroup?

    fun resolveOrganization(hubUuid: String): XdOrganization?

    fun resolveRole(hubUuid: String): Entity?

    fun resolveProjectByResourceUuid(hubResourceUuid: String): XdProject?
}
