package jetbrains.youtrack.api.executor

import jetbrains.exodus.database.exceptions.ConstraintsValidationException
import jetbrains.youtrack.api.events.XdEventType
import jetbrains.youtrack.api.notifications.emailDelimiter
import jetbrains.youtrack.api.notifications.formattedEmailDelimiter
import jetbrains.youtrack.api.notifications.formattedHtmlEmailDelimiter
import jetbrains.youtrack.api.notifications.supportsEmailDelimiter
import jetbrains.youtrack.api.notifications.useEmailDelimiter
import jetbrains.youtrack.core.flush
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.revert
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.query.asIterable
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.firstOrNull
import kotlinx.dnq.query.query
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.UUID

class StoreTest {
    private val login = "jane-${UUID.randomUUID()}"

    private fun newUser(login: String) = XdUser.new_ { this.login = login; fullName = "Jane Doe" }

    private fun find(login: String) = XdUser.query(XdUser::login eq login).firstOrNull()

    @Test
    fun `entities created in one transaction are read back in another`() {
        val (issue, project) = transactional {
            newUser(login)
            newUser("$login-other")
            XdProject.new_().let { project -> XdIssue.new_ { this.project = project } to project }
        }
        transactional {
            assertEquals(listOf(login), XdUser.query(XdUser::login eq login).asIterable().map { it.login })
            assertEquals("Jane Doe", find(login)?.fullName)
            assertEquals(project, issue.project)
            assertNull(find("$login-none"))
        }
    }

    @Test
    fun `a throw leaves nothing, revert drops what flush did not keep, flush refuses unset required values`() {
        assertThrows(IllegalStateException::class.java) { transactional { newUser("$login-thrown"); error("fails") } }
        transactional {
            assertNull(find("$login-thrown"))
            newUser("$login-kept")
            flush()
            newUser("$login-dropped")
            revert()
            assertNotNull(find("$login-kept"))
            assertNull(find("$login-dropped"))
            val nameless = "$login-nameless"
            XdUser.new_ { login = nameless }
            assertThrows(ConstraintsValidationException::class.java) { flush() }
            assertThrows(ConstraintsValidationException::class.java) { flush() }
            revert()
            XdIssue.new_ {}
            assertThrows(ConstraintsValidationException::class.java) { flush() }
            revert()
            assertNull(find(nameless))
        }
    }

    @Test
    fun `enum entities are the same in every transaction and job states split in two`() {
        val add = transactional { XdEventType.ADD }
        transactional {
            assertEquals(add, XdEventType.ADD)
            assertNotEquals(XdEventType.ADD, XdEventType.REMOVE)
            val all = with(XdUserJobState) { setOf(PENDING, IN_PROGRESS, FINISHED, ERROR, CANCELLED) }
            assertEquals(5, all.size)
            assertEquals(all, XdUserJobState.activeStates + XdUserJobState.finishedStates)
            assertTrue((XdUserJobState.activeStates intersect XdUserJobState.finishedStates).isEmpty())
        }
    }

    @Test
    fun `a project keeps its e-mail delimiter and formats it`() {
        val project = transactional {
            XdProject.new_ { emailDelimiter = "reply above"; supportsEmailDelimiter = true; useEmailDelimiter = true }
        }
        transactional {
            assertEquals("reply above", project.emailDelimiter)
            assertTrue(project.supportsEmailDelimiter && project.useEmailDelimiter)
            assertEquals("##- reply above -##", project.formattedEmailDelimiter)
            assertEquals("<div style=\"color:#b5b5b5\">##- reply above -##</div>", project.formattedHtmlEmailDelimiter)
        }
    }
}
