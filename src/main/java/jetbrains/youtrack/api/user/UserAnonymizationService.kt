/*
 * Works out the login, full name and avatar a viewer may see for a user. shouldAnonymize decides
 * each case, and the default methods return either the anonymous value or the real one.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.security.loggedInUserOrNull

interface UserAnonymizationService {
    fun getAnonymousLogin(user: XdUser): String
    fun getAnonymousFullName(user: XdUser): String
    fun getAnonymousAvatarUrl(user: XdUser): String

    /**
     * Calls shouldAnonymize with only the default viewer, since this method takes no loggedInUser
     * parameter.
     */
    fun getLoginOrAnonymize(user: XdUser): String = if (shouldAnonymize(user)) getAnonymousLogin(user) else user.login

    /**
     * The viewer defaults to the logged-in user or null. If the user is not anonymized and the
     * full name is empty, the login is shown instead, so fullName "" with login "admin" gives
     * "admin".
     */
    fun getFullNameOrAnonymize(user: XdUser, loggedInUser: XdUser? = loggedInUserOrNull): String = when {
        shouldAnonymize(user, loggedInUser) -> getAnonymousFullName(user)
        user.fullName.isEmpty() -> user.login
        else -> user.fullName
    }

    fun getAvatarUrlOrAnonymize(user: XdUser): String

    fun getAbsoluteAvatarUrlOrAnonymize(user: XdUser): String

    fun shouldAnonymize(user: XdUser, loggedInUser: XdUser? = loggedInUserOrNull): Boolean
}
