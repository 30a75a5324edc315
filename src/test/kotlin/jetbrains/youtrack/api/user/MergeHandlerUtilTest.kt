/*
 * Checks the XdTicket link helpers filterAndReplace, filterAndReplaceNullable and filterAndRemove
 * inside one transaction, which is reverted at the end.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.revert
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.query.asIterable
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MergeHandlerUtilTest {
    @Test
    fun `the filters change exactly the entities that point at from`() = transactional {
        val (a, b, c) = listOf("t4-a", "t4-b", "t4-c").map { user(it) }
        fun ticket(vararg watching: XdUser) = XdTicket.new_ {
            reporter = watching[0]; assignee = watching[0]; watching.forEach { watchers.add(it) }
        }
        // t1 is reported by a and watched by a and c, t2 belongs to c alone, and t3 is reported by
        // b and watched by b and a.
        val (t1, t2, t3) = listOf(ticket(a, c), ticket(c), ticket(b, a))
        // Gives the reporter and assignee logins, then the watcher logins sorted.
        fun XdTicket.state() = listOf(reporter, assignee).map { it?.login } + watchers.asIterable().map { it.login }.sorted()

        XdTicket.filterAndReplace(XdTicket::watchers, a, b)
        XdTicket.filterAndReplace(XdTicket::watchers, c, c)
        XdTicket.filterAndReplace(XdTicket::reporter, a, b)
        XdTicket.filterAndReplaceNullable(XdTicket::assignee, a, null)
        // For t1, a is replaced by b as reporter and watcher, and its assignee is cleared.
        assertEquals(listOf("t4-b", null, "t4-b", "t4-c"), t1.state())
        assertEquals(listOf("t4-c", "t4-c", "t4-c"), t2.state())
        // Replacing a with b among t3's watchers leaves a single b, since the link holds no
        // duplicates.
        assertEquals(listOf("t4-b", "t4-b", "t4-b"), t3.state())

        XdTicket.filterAndRemove(XdTicket::watchers, c)
        // Removing c empties t2's watchers and takes c from t1.
        assertEquals(listOf(listOf("t4-b", null, "t4-b"), listOf("t4-c", "t4-c"), listOf("t4-b", "t4-b", "t4-b")), listOf(t1, t2, t3).map { it.state() })
        revert()
    }
}
