/*
 * Checks, across separate transactions, that enum entities keep their identity, that the job-state
 * sets split all states, and that a project's e-mail delimiter settings persist and are formatted.
 */
package jetbrains.youtrack.api.executor

import jetbrains.youtrack.api.events.XdEventType
import jetbrains.youtrack.api.notifications.emailDelimiter
import jetbrains.youtrack.api.notifications.formattedEmailDelimiter
import jetbrains.youtrack.api.notifications.formattedHtmlEmailDelimiter
import jetbrains.youtrack.api.notifications.supportsEmailDelimiter
import jetbrains.youtrack.api.notifications.useEmailDelimiter
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.transactional
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StoreTest {
    @Test
    fun `enum entities are the same in every transaction and job states split in two`() {
        // ADD is read in one transaction and compared in another, so the same enum entity is
        // returned each time.
        val add = transactional { XdEventType.ADD }
        transactional {
            assertEquals(add, XdEventType.ADD)
            assertNotEquals(XdEventType.ADD, XdEventType.REMOVE)
            // Five states, which `activeStates` and `finishedStates` cover together with no
            // overlap.
            val all = with(XdUserJobState) { setOf(PENDING, IN_PROGRESS, FINISHED, ERROR, CANCELLED) }
            assertEquals(5, all.size)
            assertEquals(all, XdUserJobState.activeStates + XdUserJobState.finishedStates)
            assertTrue((XdUserJobState.activeStates intersect XdUserJobState.finishedStates).isEmpty())
        }
    }

    @Test
    fun `a project keeps its e-mail delimiter and formats it`() {
        // The delimiter settings are written here and read back in a later transaction, so the
        // asserts see stored values.
        val project = transactional {
            XdProject.new_ { emailDelimiter = "reply above"; supportsEmailDelimiter = true; useEmailDelimiter = true }
        }
        transactional {
            assertEquals("reply above", project.emailDelimiter)
            assertTrue(project.supportsEmailDelimiter && project.useEmailDelimiter)
            // The plain form wraps the text in "##- " and " -##"; the HTML form puts that inside a
            // grey div.
            assertEquals("##- reply above -##", project.formattedEmailDelimiter)
            assertEquals("<div style=\"color:#b5b5b5\">##- reply above -##</div>", project.formattedHtmlEmailDelimiter)
        }
    }
}
