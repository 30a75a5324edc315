/*
 * Tests the user and group merge handler chains against handlers registered in a Spring context.
 * XdTicket gives handlers an entity with required, optional and to-many user links. Toggle is a
 * plain flag used as the rule engine's and event listener's disabled switch, and one handler
 * records its state. Handlers append to the shared calls list, which is emptied before each test;
 * the merge and successor tests commit and then check in a fresh transaction, while the refusal
 * and group tests revert.
 */
package jetbrains.youtrack.api.user

import jetbrains.exodus.database.exceptions.ConstraintsValidationException
import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.application.RuleEngine
import jetbrains.youtrack.api.application.ThreadLocalToggle
import jetbrains.youtrack.api.events.IEventIssueListener
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.core.TransientStoreContainer
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.persistent.user.XdUserGroup
import jetbrains.youtrack.core.revert
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdNaturalEntityType
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.firstOrNull
import kotlinx.dnq.query.query
import kotlinx.dnq.xdLink0_1
import kotlinx.dnq.xdLink0_N
import kotlinx.dnq.xdLink1
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.springframework.context.ConfigurableApplicationContext

/** A caller's entity that points at users. */
class XdTicket(entity: Entity) : XdEntity(entity) {
    /**
     * Kept in TransientStoreContainer under the entity type name UserMergeTestTicket.
     */
    companion object : XdNaturalEntityType<XdTicket>("UserMergeTestTicket", TransientStoreContainer)

    var reporter: XdUser by xdLink1(XdUser)
    var assignee: XdUser? by xdLink0_1(XdUser)
    /**
     * A to-many link; adding the same user twice keeps one entry.
     */
    val watchers by xdLink0_N(XdUser)
}

class Toggle : ThreadLocalToggle {
    /**
     * Starts off; on sets it and off clears it.
     */
    override var isOn = false
    override fun on() { isOn = true }
    override fun off() { isOn = false }
}

fun user(login: String, fullName: String = login) = XdUser.new_ { this.login = login; this.fullName = fullName }

/**
 * Null when no user has the login, for example after a merge has deleted it.
 */
fun userOrNull(login: String) = XdUser.query(XdUser::login eq login).firstOrNull()

class UserMergeHandlersTest {
    companion object {
        /**
         * Shared by the handlers and cleared before each test.
         */
        val calls = mutableListOf<String>()
        val ruleEngineOff = Toggle()
        val listenerOff = Toggle()
        lateinit var context: ConfigurableApplicationContext

        /**
         * The same step answers both userMerged and userDeleted, so merge and deleteWithSuccessor
         * run the same code.
         */
        private fun userHandler(step: (XdUser, XdUser) -> Unit) = fake<UserMergeHandler>(
            "userMerged" to { (from, into) -> step(from as XdUser, into as XdUser) },
            "userDeleted" to { (from, into) -> step(from as XdUser, into as XdUser) })

        /**
         * Records group merges and deletions with its tag; hasUsages is true only for the group
         * named usedName.
         */
        private fun groupHandler(tag: String, usedName: String?) = fake<UserGroupMergeHandler>(
            "groupMerged" to { (from, into) -> calls += "$tag merged ${(from as XdUserGroup).name} ${(into as XdUserGroup).name}" },
            "groupDeleted" to { (from, into) -> calls += "$tag deleted ${(from as XdUserGroup).name} ${(into as XdUserGroup).name}" },
            "hasUsages" to { (group) -> (group as XdUserGroup).name == usedName })

        @BeforeAll
        @JvmStatic
        fun start() {
            // Registers the two toggles and three user handlers. One repoints ticket reporters,
            // one adds a user with only a login (the merge tests expect that user to be gone
            // afterwards), and one extends the successor's full name and records the toggles.
            context = startContext(
                "ruleEngine" to fake<RuleEngine>("getDisabled" to { ruleEngineOff }),
                "eventIssueListener" to fake<IEventIssueListener>("getDisabled" to { listenerOff }),
                "repointHandler" to userHandler { from, into -> XdTicket.filterAndReplace(XdTicket::reporter, from, into) },
                "failingHandler" to userHandler { _, _ -> XdUser.new_ { login = "t4-unnamed" } },
                "laterHandler" to userHandler { from, into ->
                    into.fullName = "${into.fullName} after ${from.login}"
                    // Records whether the rule engine and the listener were disabled while the
                    // handlers ran.
                    calls += "${from.login} ${ruleEngineOff.isOn} ${listenerOff.isOn}"
                },
                "groupHandlerA" to groupHandler("A", null),
                "groupHandlerB" to groupHandler("B", "t4-used"))
        }

        @AfterAll
        @JvmStatic
        fun stop() = context.close()
    }

    @BeforeEach
    fun clearCalls() = calls.clear()

    @Test
    fun `merge runs each handler flushing its own changes, drops a failing one's and deletes from`() {
        // Committed first, so the merge runs on stored entities.
        val ticket = transactional { XdTicket.new_ { reporter = user("t4-from") }.also { user("t4-into") } }
        // Expected afterwards: the repoint and full-name changes are kept, the unnamed user is
        // absent, and from is deleted.
        transactional { userMergeHandlers.merge(userOrNull("t4-from")!!, userOrNull("t4-into")!!) }
        transactional {
            assertEquals("t4-into", ticket.reporter.login)
            assertNull(userOrNull("t4-unnamed"))
            assertEquals("t4-into after t4-from", userOrNull("t4-into")!!.fullName)
            assertNull(userOrNull("t4-from"))
        }
        // During merge, both the rule engine and the listener were disabled.
        assertEquals(listOf("t4-from true true"), calls)
        // Both are switched back on once the merge ends.
        assertFalse(ruleEngineOff.isOn || listenerOff.isOn)
    }

    @Test
    fun `deleteWithSuccessor runs each handler with the rule engine off, then deletes`() {
        val ticket = transactional { XdTicket.new_ { reporter = user("t4-gone") }.also { user("t4-heir") } }
        transactional { userMergeHandlers.deleteWithSuccessor(userOrNull("t4-gone")!!, userOrNull("t4-heir")!!) }
        transactional {
            assertEquals("t4-heir", ticket.reporter.login)
            assertNull(userOrNull("t4-unnamed"))
            assertEquals("t4-heir after t4-gone", userOrNull("t4-heir")!!.fullName)
            assertNull(userOrNull("t4-gone"))
        }
        // Unlike merge, deleteWithSuccessor leaves the event listener enabled.
        assertEquals(listOf("t4-gone true false"), calls)
    }

    @Test
    fun `a user is not merged into or deleted for itself, nor is the guest, and nothing changes`() = transactional {
        val self = user("t4-self")
        // A user with the login guest counts as the guest and is refused.
        val guest = user("guest")
        fun refused(action: () -> Unit) = assertThrows(ConstraintsValidationException::class.java, action).message
        assertEquals("Can't merge a user with itself", refused { userMergeHandlers.merge(self, self) })
        assertEquals("Guest user can't be merged into other user", refused { userMergeHandlers.merge(guest, self) })
        assertEquals("A user can't be its own successor", refused { userMergeHandlers.deleteWithSuccessor(self, self) })
        assertEquals("Guest user can't be deleted", refused { userMergeHandlers.deleteWithSuccessor(guest, self) })
        // Refusals come before any handler runs, and no one is removed or changed.
        assertTrue(calls.isEmpty() && !self.isRemoved && !guest.isRemoved && self.fullName == "t4-self")
        revert()
    }

    @Test
    fun `group merge and delete run every handler, refuse the same and the all-users group, and find usages`() = transactional {
        val (from, into, gone, used) = listOf("t4-g1", "t4-g2", "t4-g3", "t4-used").map { n -> XdUserGroup.new_ { name = n } }
        // A group flagged allUsersGroup can be neither merged nor removed.
        val all = XdUserGroup.new_ { name = "t4-all"; allUsersGroup = true }
        fun refused(action: () -> Unit) = assertThrows(ConstraintsValidationException::class.java, action).message
        assertEquals("Can't merge group t4-g2 into itself", refused { userGroupMergeHandlers.merge(into, into) })
        assertEquals("All Users group can't be merged into the other group", refused { userGroupMergeHandlers.merge(all, into) })
        assertEquals("A user group can't be it's own successor", refused { userGroupMergeHandlers.deleteWithSuccessor(into, into) })
        assertEquals("All Users group cannot be removed", refused { userGroupMergeHandlers.deleteWithSuccessor(all, into) })
        assertTrue(calls.isEmpty() && !all.isRemoved)

        userGroupMergeHandlers.merge(from, into)
        userGroupMergeHandlers.deleteWithSuccessor(gone, into)
        // Both handlers run for each operation, A before B.
        assertEquals(listOf("A merged t4-g1 t4-g2", "B merged t4-g1 t4-g2", "A deleted t4-g3 t4-g2", "B deleted t4-g3 t4-g2"), calls)
        // The successor group is kept while the merged and deleted ones are removed.
        assertTrue(from.isRemoved && gone.isRemoved && !into.isRemoved)
        // hasUsages is true when a handler reports a usage; here only B does, for t4-used.
        assertTrue(userGroupMergeHandlers.hasUsages(used))
        assertFalse(userGroupMergeHandlers.hasUsages(into))
        // Discards the groups made in this transaction.
        revert()
    }
}
