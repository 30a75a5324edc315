/*
 * Exercises the event API: a dummy event over a real issue, the time interval and debug text of
 * `EventSelector`, matching and moving of an id-based cursor, and switching of `EventMarker`. A
 * single Spring context is started for the class with an `eventIssueListener` bean, whose current
 * marker is kept in the companion's thread-local. The marker test therefore depends on that
 * context being up.
 */
package jetbrains.youtrack.api.events

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.entitystore.PersistentEntityId
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.transactional
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.springframework.context.annotation.AnnotationConfigApplicationContext

class EventsTest {
    class IssueCategory : AbstractEventCategory() {
        override val containerType = "Issue"
        override val targetType = "Issue"
        override fun createProxyEvent(e: Event) = e
        override fun match(e: Event) = true
        override fun wrapTarget(target: Entity) = target
        override fun createActivity(e: Event): Any = e.container.id
    }

    class IssueCreated(issue: Entity) : AbstractDummyEvent(issue) {
        override val category = IssueCategory()
    }

    /**
     * Positions the cursor by the id of each event's container.
     */
    class ContainerCursor(presentation: String?, reverse: Boolean) : EventEntityIdSourceCursor(presentation, reverse) {
        override fun retrieveEntityId(event: Event) = event.container.id
    }

    /**
     * Builds an event whose container id is parsed from a "typeId-localId" string, such as "3-14".
     */
    private fun eventOn(id: String) =
        fake<Event>("getContainer" to { fake<Entity>("getId" to { PersistentEntityId.toEntityId(id) }) })

    @Test
    fun `a dummy event over an issue gives its project and no details, its category names itself`() {
        // The issue and its project are committed first, and the event's project is read in a
        // later transaction.
        val issue = transactional { XdIssue.new_ { project = XdProject.new_() } }
        val event = IssueCreated(issue.entity)
        transactional {
            assertEquals(issue.project, event.project)
            assertEquals(XdEventType.ADD, event.type)
        }
        // A dummy event carries no entity, has a zero marker and no link changes, and refuses
        // `getId()`.
        assertNull(event.entity)
        assertEquals(0.toByte(), event.marker)
        assertFalse(event.addedLinks.any() || event.removedLinks.any())
        assertThrows(UnsupportedOperationException::class.java) { event.getId() }
        // The category's id is its class's simple name.
        assertEquals("IssueCategory", event.category.id)
        assertEquals(issue.entity.id, event.category.createTrimmedActivity(event))
    }

    @Test
    fun `an event selector's time interval and debug info`() {
        // With neither start nor end set, there is no interval node.
        assertNull(EventSelector().createTimeIntervalNode("created"))
        val from = EventSelector(start = 5).createTimeIntervalNode("created")!!
        assertEquals(listOf<Any>("created", 5L, Long.MAX_VALUE), listOf(from.name, from.min, from.max))
        assertEquals(Long.MIN_VALUE, EventSelector(end = 9).createTimeIntervalNode("created")!!.min)
        // Both bounds are inclusive: with start 5 and end 9, the values 4 and 10 fall outside,
        // while 5 and 9 fall inside.
        assertEquals(listOf(false, true, true, false), listOf(4L, 5L, 9L, 10L).map(EventSelector(start = 5, end = 9)::isInTimeInterval))
        assertEquals("[5#-]", EventSelector(start = 5).getDebugInfo())
        val container = fake<Entity>("getId" to { PersistentEntityId(3, 14) })
        assertEquals("[3-14:summary:-#9]", EventSelector(container = container, memberName = "summary", end = 9).getDebugInfo())
    }

    @Test
    fun `a cursor matches the events past it and moves to an event`() {
        val (before, at, after) = listOf("3-13", "3-14", "3-15").map(::eventOn)
        assertEquals("*-*", ContainerCursor(null, false).presentation)
        assertTrue(ContainerCursor("*-*", true).match(after))
        val forward = ContainerCursor("3-14", false)
        assertEquals(listOf(false, false, true), listOf(before, at, after).map(forward::match))
        assertEquals(listOf(true, false, false), listOf(before, at, after).map(ContainerCursor("3-14", true)::match))
        // `shiftBy` moves the position to the event's id, so that event no longer matches.
        forward.shiftBy(after)
        assertEquals("3-15", forward.presentation)
        assertFalse(forward.match(after))
    }

    @Test
    fun `a marker put on is the listener's current one, a second replaces it and logs the conflict`() {
        val first = EventMarker().apply { id = 1 }
        val second = EventMarker().apply { id = 2 }
        first.on()
        assertTrue(first.isOn)
        val (log, err) = ByteArrayOutputStream() to System.err
        // `System.err` is redirected so the conflict message printed by the second `on()` can be
        // read, and it is restored before any assertion can fail.
        System.setErr(PrintStream(log, true))
        second.on()
        System.setErr(err)
        // Putting a second marker on replaces the first and turns the first off.
        assertTrue(second.isOn && !first.isOn)
        assertTrue("replaced marker: 1  substituted marker: 2" in log.toString(), log.toString())
        second.off()
        assertFalse(second.isOn)
        // `off()` clears the listener's current marker.
        assertNull(eventIssueListener.getCurrentMarkerAdded())
    }

    companion object {
        /**
         * Backs the listener's get, add and remove marker methods, one value per thread.
         */
        private val current = ThreadLocal<EventMarker?>()
        private lateinit var context: AnnotationConfigApplicationContext

        @BeforeAll
        @JvmStatic
        fun start() {
            context = startContext("eventIssueListener" to fake<IEventIssueListener>(
                "getCurrentMarkerAdded" to { current.get() },
                "addCurrentEventMarker" to { current.set(it[0] as EventMarker) },
                "removeCurrentEventMarker" to { current.remove() }))
        }

        @AfterAll
        @JvmStatic
        fun stop() = context.close()
    }
}
