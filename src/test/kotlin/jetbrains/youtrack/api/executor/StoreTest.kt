package jetbrains.youtrack.api.executor

import jetbrains.exodus.database.exceptions.ConstraintsValidationException
import jetbrains.youtrack.core.flush
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.revert
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.firstOrNull
import kotlinx.dnq.query.query
import kotlinx.dnq.query.asIterable
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StoreTest {
    @Test
    fun `entities created in one transaction are read back in another`() {
        val issue = transactional {
            val project = XdProject.new_()
            XdUser.new_ { login = "jane"; fullName = "Jane Doe" }
            XdIssue.new_ { this.project = project }
        }
        transactional {
            val jane = XdUser.query(XdUser::login eq "jane").asIterable().single()
            assertEquals("Jane Doe", jane.fullName)
            assertTrue(issue.project.entity.id.toString().isNotEmpty())
            assertNull(XdUser.query(XdUser::login eq "nobody").firstOrNull())
        }
    }

    @Test
    fun `a throw leaves nothing, revert drops and flush refuses an unset required value`() {
        assertThrows(IllegalStateException::class.java) {
            transactional { XdUser.new_ { login = "lost"; fullName = "" }; throw IllegalStateException() }
        }
        transactional {
            assertNull(XdUser.query(XdUser::login eq "lost").firstOrNull())
            XdUser.new_ { login = "dropped"; fullName = "" }
            revert()
            assertNull(XdUser.query(XdUser::login eq "dropped").firstOrNull())
            XdUser.new_ { login = "no name" }
            assertThrows(ConstraintsValidationException::class.java) { flush() }
            revert()
        }
    }
}
