/*
 * Tests the lifecycle of user jobs through `XdSampleJob`, which `PersistentUserActionJob` runs:
 * creation defaults, the end state after success, failure, cancellation or deletion, and clearing
 * of the author. `run` creates the job in one transaction, builds the runner in a second, and
 * calls `execute()` outside any transaction. The context's `eventIssueListener` copies each
 * `setEventOriginId` argument into `originId`, so an action can compare it with its job's id.
 */
package jetbrains.youtrack.api.executor

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.events.IEventIssueListener
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.core.TransientStoreContainer
import jetbrains.youtrack.core.flush
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.security.loggedInUserOrNull
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.XdNaturalEntityType
import kotlinx.dnq.query.asIterable
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.query
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.springframework.context.ConfigurableApplicationContext
import java.util.UUID

class XdSampleJob(entity: Entity) : XdUserJob(entity) {
    companion object : XdNaturalEntityType<XdSampleJob>("SampleJob", TransientStoreContainer) {
        /**
         * The `XdUserJob` defaults are applied before the caller's `init`, so `init` can override
         * them, as with the name "mine" or the CANCELLED state.
         */
        override fun new_(init: XdSampleJob.() -> Unit) = super.new_ { with(XdUserJob) { doInit() }; init() }
    }

    override fun getJob(): PersistentUserActionJob<*>? = null

    override fun generateName() = "sample job"
}

class UserJobTest {
    companion object {
        @Volatile
        var originId: String? = "unset"
        private lateinit var context: ConfigurableApplicationContext

        @BeforeAll
        @JvmStatic
        fun start() {
            context = startContext("eventIssueListener" to fake<IEventIssueListener>("setEventOriginId" to { originId = it[0] as String?; null }))
        }

        @AfterAll
        @JvmStatic
        fun stop() = context.close()
    }

    /**
     * Each call gets a fresh random login, so tests can create any number of users.
     */
    private fun newUser() = XdUser.new_ { login = "job-author-${UUID.randomUUID()}"; fullName = "Author" }

    private fun run(init: XdSampleJob.() -> Unit = {}, action: (XdSampleJob) -> Unit): XdSampleJob {
        val job = transactional { XdSampleJob.new_(init) }
        transactional { PersistentUserActionJob(job, action) }.execute()
        return job
    }

    @Test
    fun `a new job gets the defaults, the logged-in user and a name`() {
        transactional {
            val author = newUser()
            loggedInUserOrNull = author
            // The author comes from the logged-in user at creation, so it is cleared in `finally`;
            // `named` is created after that and has no author.
            val job = try { XdSampleJob.new_ {} } finally { loggedInUserOrNull = null }
            val named = XdSampleJob.new_ { name = "mine" }
            assertEquals(XdUserJobState.PENDING, job.state)
            assertNotNull(job.created)
            assertNotEquals(job.uuid, named.uuid)
            assertEquals(author, job.author)
            assertNull(named.author)
            assertEquals("sample job", job.name)
            assertEquals("mine", named.name)
        }
    }

    @Test
    fun `a job runs its action in its own transaction and ends FINISHED, ERROR or not at all`() {
        val seen = mutableListOf<Any?>()
        val finished = run { job -> seen.addAll(listOf(job.state, job.xdId == originId)); job.status = "done" }
        assertNull(originId)
        val failed = run { job -> seen.add(job.xdId == originId); job.status = "half"; error("fails") }
        assertNull(originId)
        var ran = false
        // A job created CANCELLED is never run, and it keeps its state.
        val cancelled = run({ state = XdUserJobState.CANCELLED }) { ran = true }
        val deleted = run { job -> job.delete(); flush(); error("fails") }
        transactional {
            assertEquals(listOf(XdUserJobState.IN_PROGRESS, true, true), seen)
            assertEquals(XdUserJobState.FINISHED, finished.state)
            assertEquals("done", finished.status)
            assertEquals(XdUserJobState.ERROR, failed.state)
            assertNull(failed.status)
            assertFalse(ran)
            assertEquals(XdUserJobState.CANCELLED, cancelled.state)
            assertTrue(deleted.isRemoved)
        }
    }

    @Test
    fun `cancel stops the query the action iterates and the job ends ERROR`() {
        // Two users make sure the query yields rows, so `cancel()` is reached while the iteration
        // is still going.
        transactional { newUser(); newUser() }
        var message: String? = null
        // `lateinit` lets the action refer to its own runner, which is assigned only after the
        // lambda is built.
        lateinit var runner: PersistentUserActionJob<XdSampleJob>
        val job = transactional { XdSampleJob.new_ {} }
        runner = transactional {
            PersistentUserActionJob(job) {
                try {
                    XdUser.query(XdUser::banned eq false).asIterable().forEach { _ -> runner.cancel() }
                } catch (e: RuntimeException) {
                    message = e.message
                    // Rethrowing makes the runner see the failure, so the job ends ERROR.
                    throw e
                }
            }
        }
        runner.execute()
        assertEquals("Job was cancelled", message)
        transactional { assertEquals(XdUserJobState.ERROR, job.state) }
    }

    @Test
    fun `deleting the author clears the author of the job`() {
        val job = transactional { XdSampleJob.new_ { author = newUser() } }
        transactional { job.author!!.delete() }
        transactional {
            assertFalse(job.isRemoved)
            assertNull(job.author)
        }
    }
}
