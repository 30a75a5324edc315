package jetbrains.youtrack.api.misc

/**
 * @see [jetbrains.youtrack.api.misc.GrazieCredentialsProvider]
 */
data class GrazieAuthRequest(val licenseName: String, val licenseCode: String, val licenseId: String? = null)
