/*
 * Runnable example that starts the library's context with a rule engine, an event issue listener
 * and one merge handler, creates two users and a project, merges one user into the other and
 * prints the result. The rule engine gets its own ThreadSwitch, and the listener is a fake whose
 * getDisabled returns the shared eventsDisabled switch. Every database step runs in its own
 * transaction, and use closes the context once the block ends.
 */
package example

import jetbrains.youtrack.api.application.RuleEngine
import jetbrains.youtrack.api.application.ThreadLocalToggle
import jetbrains.youtrack.api.events.IEventIssueListener
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.api.user.UserMergeHandler
import jetbrains.youtrack.api.user.userMergeHandlers
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.firstOrNull
import kotlinx.dnq.query.query

/**
 * A switch of the running thread, such as the rule engine and the issue event listener hand out.
 */
class ThreadSwitch : ThreadLocalToggle {
    /**
     * withInitial gives every thread false until it calls on, so the switch starts off in each
     * thread.
     */
    private val state = ThreadLocal.withInitial { false }
    override val isOn: Boolean get() = state.get()
    override fun on() = state.set(true)
    override fun off() = state.set(false)
}

/**
 * The caller's part of a merge: the user merged in hands its administrator rights on.
 */
class AdminRightsMergeHandler : UserMergeHandler {
    override val priority = UserMergeHandler.HIGH

    override fun userMerged(from: XdUser, into: XdUser) {
        // This only ever raises the flag: merging a non-root user into a root user leaves
        // into.root true.
        if (from.root) into.root = true
    }

    /**
     * A deleted user passes its root flag to the successor in the same way as a merge.
     */
    override fun userDeleted(deleted: XdUser, successor: XdUser) = userMerged(deleted, successor)
}

/**
 * Null when no user has this login; if several do, the query's first match is returned.
 */
private fun user(login: String) = XdUser.query(XdUser::login eq login).firstOrNull()

fun main() {
    val eventsDisabled = ThreadSwitch()
    startContext(
        "ruleEngine" to object : RuleEngine { override val disabled = ThreadSwitch() },
        "eventIssueListener" to fake<IEventIssueListener>("getDisabled" to { eventsDisabled }),
        "adminRightsMergeHandler" to AdminRightsMergeHandler()
    ).use {
        // The block's result, the new project, leaves the transaction as project.
        val project = transactional {
            XdUser.new_ { login = "jane"; fullName = "Jane Doe" }
            XdUser.new_ { login = "jane.old"; fullName = "Jane Doe"; root = true }
            XdProject.new_()
        }
        // Each !! throws NullPointerException if its user is not found; both users were created
        // and committed in the previous transaction.
        transactional { userMergeHandlers.merge(user("jane.old")!!, user("jane")!!) }
        transactional {
            for (login in listOf("jane", "jane.old")) {
                // A login that the lookup no longer finds prints as "merged away" instead of
                // failing.
                println("$login: " + (user(login)?.let { "${it.fullName}, administrator: ${it.root}" } ?: "merged away"))
            }
            println("project: $project")
        }
    }
}
