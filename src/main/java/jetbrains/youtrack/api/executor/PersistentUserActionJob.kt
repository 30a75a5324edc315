/*
 * Runs a stored user job as a local job and mirrors its progress in the job's persistent state.
 * execute skips cancelled jobs, marks the job in progress, runs the action in a transaction tied
 * to a cancellation policy, then records FINISHED or ERROR. cancel flips that policy so the
 * running transaction's queries abort.
 */
package jetbrains.youtrack.api.executor

import jetbrains.youtrack.api.events.eventIssueListener
import jetbrains.youtrack.core.transactional
import jetbrains.youtrack.core.job.JobId
import jetbrains.youtrack.core.job.LocalJob
import mu.KLogging

open class PersistentUserActionJob<T : XdUserJob>(
    val job: T,
    val action: (T) -> Unit
) : LocalJob(job.name) {
    protected val queryCancellingPolicy = PersistentUserJobCancellationPolicy()
    override val id: JobId = job.jobId
    override fun execute() {
        // A job cancelled before it started is skipped entirely
        if (transactional { job.state == XdUserJobState.CANCELLED }) {
            return
        }
        try {
            transactional {
                job.state = XdUserJobState.IN_PROGRESS
                eventIssueListener.setEventOriginId(job.xdId)
            }
            try {
                executeAction()
                transactional { job.state = XdUserJobState.FINISHED }
            } catch (t: Throwable) {
                logger.error("Exception on executing user action ", t)
                transactional {
                    // The job entity may have been deleted while the action ran, and then no state
                    // is written to it.
                    if (!job.isRemoved) {
                        job.state = XdUserJobState.ERROR
                    }
                }
            }
        } finally {
            // Cleared in finally so the origin id set above never outlives this run, even when a
            // state write throws.
            eventIssueListener.setEventOriginId(null)
        }
    }

    protected open fun executeAction() {
        transactional(cancellingPolicy = queryCancellingPolicy){
            action(job)
        }
    }

    fun cancel() {
        queryCancellingPolicy.cancel()
    }

    companion object : KLogging()
}
