/*
 * Defines the user, user group and user type entities of the store. A user has a required login
 * and full name, root and banned flags, and an optional ban badge. A group has a required name and
 * a flag for the all-users group. XdUserType is an enum entity type with the single value
 * REPORTER.
 */
package jetbrains.youtrack.core.persistent.user

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.user.UserService
import jetbrains.youtrack.core.TransientStoreContainer
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEnumEntity
import kotlinx.dnq.XdEnumEntityType
import kotlinx.dnq.XdNaturalEntityType
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.firstOrNull
import kotlinx.dnq.query.query
import kotlinx.dnq.xdBooleanProp
import kotlinx.dnq.xdRequiredStringProp
import kotlinx.dnq.xdStringProp

class XdUser(entity: Entity) : XdEntity(entity) {
    /**
     * Besides the entity type, the companion offers findRoot, which runs a query on the root flag
     * and returns its first match.
     */
    companion object : XdNaturalEntityType<XdUser>("User", TransientStoreContainer) {
        /**
         * The user marked root, null when there is none.
         */
        fun findRoot(): XdUser? = query(XdUser::root eq true).firstOrNull()
    }

    var login: String by xdRequiredStringProp()
    var fullName: String by xdRequiredStringProp()
    var root: Boolean by xdBooleanProp()
    var banned: Boolean by xdBooleanProp()
    var banBadge: String? by xdStringProp()

    /**
     * Derived and not stored: true only for the user whose login equals UserService.GUEST_LOGIN.
     */
    val isGuest: Boolean get() = login == UserService.GUEST_LOGIN
}

class XdUserGroup(entity: Entity) : XdEntity(entity) {
    companion object : XdNaturalEntityType<XdUserGroup>("UserGroup", TransientStoreContainer)

    var name: String by xdRequiredStringProp()
    /**
     * A boolean property, so it reads false until it is set.
     */
    var allUsersGroup: Boolean by xdBooleanProp()
}

class XdUserType(entity: Entity) : XdEnumEntity(entity) {
    companion object : XdEnumEntityType<XdUserType>("UserType", TransientStoreContainer) {
        val REPORTER by enumField {}
    }
}
