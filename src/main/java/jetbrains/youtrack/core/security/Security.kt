package jetbrains.youtrack.core.security

import jetbrains.youtrack.core.persistent.user.XdUser

private val threadUser = ThreadLocal<XdUser?>()

/**
 * The user the running thread works for, null when nobody is logged in.
 */
var loggedInUserOrNull: XdUser?
    get() = threadUser.get()
    set(value) = threadUser.set(value)

val loggedInUser: XdUser get() = loggedInUserOrNull ?: throw IllegalStateException("No user is logged in")

/**
 * Gives the guest user.
 */
interface GuestProvider {
    val guest: XdUser
}

interface Security

class Permission

class Operation

class IssueFieldAccess
