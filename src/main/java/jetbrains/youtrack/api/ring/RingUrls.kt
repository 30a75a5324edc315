/*
 * Exposes the hub URL and avatar URLs for users or bare logins, each in a plain and an absolute
 * variant; the companion constants hold configuration key strings for the public and internal hub
 * URLs.
 */
package jetbrains.youtrack.api.ring

import jetbrains.youtrack.core.persistent.user.XdUser

interface RingUrls {
    val hubUrl: String

    fun getHubUserAvatarUrl(user: XdUser): String

    fun getAbsoluteHubUserAvatarUrl(user: XdUser): String

    fun getAbsoluteDefaultAvatarUrl(login: String): String

    fun getDefaultAvatarUrl(login: String): String

    companion object {
        const val HUB_URL_PARAMETER = "jetbrains.youtrack.ring.url"
        const val HUB_INTERNAL_URL_PARAMETER = "jetbrains.youtrack.ring.internalUrl"
    }
}
