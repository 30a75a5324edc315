/*
 * Supplies the root and guest users, caching each in a volatile field, and decides whether a user
 * counts as suspended. The root getter looks the user up again inside a transaction whenever the
 * cache is empty or no longer flagged root. The guest getter looks up by login only while nothing
 * is cached. Both throw IllegalStateException when no user is found.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.api.features.FeatureFlag
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.security.GuestProvider
import jetbrains.youtrack.core.annotations.LocalScoped
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.firstOrNull
import kotlinx.dnq.query.query
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@LocalScoped
@Component
class UserService(@Autowired val excludeSuspendedUserRestrictions: FeatureFlag) : GuestProvider {
    @Volatile
    private var _root: XdUser? = null
    @Volatile
    private var _guest: XdUser? = null

    /**
     * Queries on every call without touching the cache, and returns null instead of throwing.
     */
    fun checkGuest(): XdUser? {
        return XdUser.query(XdUser::login eq GUEST_LOGIN).firstOrNull()
    }

    val root: XdUser
        get() {
            transactional {
                // The comparison with true covers both a null cache and a cached user whose root
                // flag was cleared.
                if (_root?.root != true) {
                    _root = XdUser.findRoot()
                }
            }
            return _root ?: throw IllegalStateException("Root is not created")
        }

    override val guest: XdUser
        get() {
            if (_guest == null) {
                _guest = XdUser.query(XdUser::login eq GUEST_LOGIN).firstOrNull()
            }
            return _guest ?: throw IllegalStateException("Guest is not created")
        }

    /**
     * True only when the flag is enabled, the user is banned and the badge equals
     * SUSPENDED_BAN_BADGE; a banned user with any other badge is not suspended.
     */
    fun isUserSuspended(user: XdUser) =
        excludeSuspendedUserRestrictions.isEnabled &&
                user.banned && user.banBadge == SUSPENDED_BAN_BADGE

    companion object {
        const val DEFAULT_ADMIN_LOGIN = "admin"
        const val DEFAULT_ADMIN_PASSWORD = "admin"
        const val GUEST_LOGIN = "guest"
        const val SUSPENDED_BAN_BADGE = "suspended"
    }
}
