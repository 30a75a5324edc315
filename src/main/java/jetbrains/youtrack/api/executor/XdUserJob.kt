/*
 * Defines the persistent base entity for user jobs, kept in the transient store. Creating one
 * through new_ fills in the author, creation time, PENDING state and a random UUID before the
 * caller's init block. onCreate then generates a name if none was set, and subclasses supply that
 * name and the runnable job.
 */
package jetbrains.youtrack.api.executor

import java.util.UUID

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.TransientStoreContainer
import jetbrains.youtrack.core.job.JobId
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.security.loggedInUserOrNull

import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdNaturalEntityType
import kotlinx.dnq.xdDateTimeProp
import kotlinx.dnq.xdLink0_1
import kotlinx.dnq.xdLink1
import kotlinx.dnq.xdRequiredStringProp
import kotlinx.dnq.xdStringProp
import kotlinx.dnq.link.OnDeletePolicy
import kotlinx.dnq.util.getSafe

import org.joda.time.DateTime

abstract class XdUserJob(entity: Entity) : XdEntity(entity) {
    companion object : XdNaturalEntityType<XdUserJob>("UserJob", TransientStoreContainer) {
        override fun new_(init: XdUserJob.() -> Unit): XdUserJob {
            return super.new_ {
                // doInit runs first, so the caller's init can override any of these defaults.
                doInit()
                init()
            }
        }

        fun XdUserJob.doInit() {
            author = loggedInUserOrNull
            created = DateTime()
            state = XdUserJobState.PENDING
            uuid = UUID.randomUUID().toString()
        }
    }

    var author: XdUser? by xdLink0_1(XdUser, onDelete = OnDeletePolicy.CLEAR)
    var created: DateTime? by xdDateTimeProp()
    var state: XdUserJobState by xdLink1(XdUserJobState)
    var name: String by xdRequiredStringProp()
    var uuid: String by xdRequiredStringProp()
    var status: String? by xdStringProp()

    open fun getRunAs(): XdUser? {
        return author
    }

    abstract fun getJob(): PersistentUserActionJob<*>?

    override fun onCreate() {
        // getSafe reads the required name without failing while it is still unset.
        if (getSafe<XdUserJob, _>(XdUserJob::name) == null) {
            name = generateName()
        }
    }

    /**
     * Built from the entity's string form plus its UUID, so it stays the same for this entity.
     */
    val jobId: JobId get() = JobId(toString(), uuid)

    protected abstract fun generateName(): String
}
