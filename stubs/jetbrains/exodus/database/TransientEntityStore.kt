// Stand-in for the maker's entity store library, which is not used here: an in-memory store with
// transactions (sessions) that flush, revert and check the model's required values.
package jetbrains.exodus.database

import jetbrains.exodus.database.exceptions.ConstraintsValidationException
import jetbrains.exodus.database.exceptions.DataIntegrityViolationException
import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.entitystore.EntityId
import jetbrains.exodus.entitystore.EntityIterable
import jetbrains.exodus.entitystore.PersistentEntityId
import jetbrains.exodus.entitystore.PersistentEntityStore
import jetbrains.exodus.entitystore.PersistentStoreTransaction
import jetbrains.exodus.entitystore.QueryCancellingPolicy
import jetbrains.exodus.env.Transaction
import jetbrains.exodus.query.NodeBase
import jetbrains.exodus.query.metadata.ModelMetaDataImpl

/**
 * The committed state of the entities; each thread works on it through its own session.
 */
class TransientEntityStore(val modelMetaData: ModelMetaDataImpl) : PersistentEntityStore {
    private val typeIds = HashMap<String, Int>()
    private val lastLocalIds = HashMap<Int, Long>()
    private val committed = LinkedHashMap<EntityId, EntityState>()
    private val sessions = ThreadLocal<TransientStoreSession?>()

    val threadSession: TransientStoreSession? get() = sessions.get()

    override val currentTransaction: TransientStoreSession? get() = threadSession

    /**
     * Starts the session of the running thread; queries in it obey the given policy.
     */
    fun beginSession(cancellingPolicy: QueryCancellingPolicy? = null): TransientStoreSession {
        check(threadSession == null) { "The thread has a session already" }
        return TransientStoreSession(this, cancellingPolicy).also { sessions.set(it) }
    }

    /**
     * Ends the session of the running thread; what it did not flush is lost.
     */
    fun endSession() = sessions.remove()

    @Synchronized
    internal fun newId(type: String): EntityId {
        val typeId = typeIds.getOrPut(type) { typeIds.size }
        val localId = (lastLocalIds[typeId] ?: -1L) + 1
        lastLocalIds[typeId] = localId
        return PersistentEntityId(typeId, localId)
    }

    @Synchronized
    internal fun read(id: EntityId): EntityState? = committed[id]?.copy()

    @Synchronized
    internal fun ids(type: String?): List<EntityId> = committed.filter { type == null || it.value.type == type }.keys.toList()

    @Synchronized
    internal fun write(changes: Map<EntityId, EntityState?>) = changes.forEach { (id, state) ->
        if (state == null) committed.remove(id) else committed[id] = state.copy()
    }
}

internal class EntityState(val type: String) {
    val properties = HashMap<String, Comparable<*>>()
    val links = HashMap<String, LinkedHashSet<EntityId>>()

    fun copy() = EntityState(type).also { copy ->
        copy.properties.putAll(properties)
        links.forEach { (name, targets) -> copy.links[name] = LinkedHashSet(targets) }
    }
}

/**
 * A transaction: it reads the store, keeps its changes until flush() writes them and revert()
 * drops them.
 */
class TransientStoreSession internal constructor(
    val store: TransientEntityStore,
    val cancellingPolicy: QueryCancellingPolicy?
) : PersistentStoreTransaction {
    private val states = HashMap<EntityId, EntityState?>()
    private val changed = LinkedHashSet<EntityId>()
    private val userObjects = HashMap<Any, Any>()

    override val environmentTransaction = object : Transaction {
        override fun setUserObject(key: Any, value: Any) {
            userObjects[key] = value
        }

        override fun getUserObject(key: Any): Any? = userObjects[key]
    }

    internal fun state(id: EntityId): EntityState? =
        if (states.containsKey(id)) states[id] else store.read(id).also { states[id] = it }

    internal fun changing(entity: TransientEntity): EntityState {
        val state = state(entity.id) ?: throw IllegalStateException("Entity ${entity.id} is removed")
        changed += entity.id
        return state
    }

    fun newEntity(type: String): TransientEntity {
        val id = store.newId(type)
        states[id] = EntityState(type)
        changed += id
        return TransientEntity(id, type, store)
    }

    private fun ids(type: String?) = (store.ids(type) + states.filter { type == null || it.value?.type == type }.keys).distinct()

    internal fun entities(ids: Sequence<EntityId>) = ids.mapNotNull { id -> state(id)?.let { TransientEntity(id, it.type, store) } }

    /**
     * The entities of the type (of every type when null) as they stand in this session, read
     * while iterating; each step asks the cancelling policy.
     */
    fun getAll(type: String?): Iterable<TransientEntity> = Iterable {
        entities(ids(type).asSequence().onEach { cancellingPolicy?.let { policy -> if (policy.needToCancel()) policy.doCancel() } }).iterator()
    }

    fun find(type: String, node: NodeBase): Iterable<TransientEntity> = Iterable { getAll(type).asSequence().filter(node::matches).iterator() }

    /**
     * Removes the entity; a link pointing at it is cleared or its owner deleted as the link's
     * metadata says, and otherwise refused at flush.
     */
    internal fun delete(entity: TransientEntity) {
        if (state(entity.id) == null) return
        states[entity.id] = null
        changed += entity.id
        for (other in entities(ids(null).asSequence())) {
            state(other.id)?.links?.toList()?.filter { entity.id in it.second }?.forEach { (name, _) ->
                val end = store.modelMetaData.getEntityMetaData(other.type)?.getAssociationEndMetaData(name)
                when {
                    end?.targetCascadeDelete == true -> delete(other)
                    end?.targetClearOnDelete == true -> changing(other).links[name]?.remove(entity.id)
                }
            }
        }
    }

    /**
     * Writes the changes to the store. A changed entity whose required property or link is
     * unset, or a link left to a deleted entity, refuses them all; they stay until revert().
     */
    fun flush() {
        for (id in changed) {
            val state = states[id]
            if (state == null) {
                entities(ids(null).asSequence()).firstOrNull { other -> state(other.id)!!.links.values.any { id in it } }?.let {
                    refuse("Entity $id is deleted, but ${it.type} $it still links to it")
                }
                continue
            }
            val metaData = store.modelMetaData.getEntityMetaData(state.type) ?: continue
            metaData.requiredProperties.firstOrNull { state.properties[it] == null }?.let {
                refuse("Property '$it' of ${state.type} $id is required")
            }
            metaData.associationEndsMetaData.firstOrNull { it.cardinality.isRequired && state.links[it.name].isNullOrEmpty() }?.let {
                refuse("Link '${it.name}' of ${state.type} $id is required")
            }
        }
        store.write(changed.associateWith { states[it] })
        changed.clear()
    }

    /**
     * Drops the changes made since the last flush.
     */
    fun revert() {
        states.clear()
        changed.clear()
    }

    private fun refuse(message: String): Nothing =
        throw ConstraintsValidationException(DataIntegrityViolationException(message))
}

/**
 * An entity handed out by the store; it reads and writes through the session of the running thread.
 */
class TransientEntity(override val id: EntityId, override val type: String, val store: TransientEntityStore) : Entity {
    private val session: TransientStoreSession
        get() = store.threadSession ?: throw IllegalStateException("Entity $id is used outside of a transaction")

    val isRemoved: Boolean get() = session.state(id) == null

    override fun getProperty(propertyName: String): Comparable<*>? = session.state(id)?.properties?.get(propertyName)

    override fun setProperty(propertyName: String, value: Comparable<*>) =
        session.changing(this).properties.put(propertyName, value) != value

    override fun deleteProperty(propertyName: String) = session.changing(this).properties.remove(propertyName) != null

    override fun getLink(linkName: String): Entity? = getLinks(linkName).firstOrNull()

    override fun setLink(linkName: String, target: Entity?): Boolean {
        session.changing(this).links.remove(linkName)
        return target == null || addLink(linkName, target)
    }

    override fun addLink(linkName: String, target: Entity) =
        session.changing(this).links.getOrPut(linkName) { LinkedHashSet() }.add(target.id)

    override fun deleteLink(linkName: String, target: Entity) = session.changing(this).links[linkName]?.remove(target.id) == true

    override fun getLinks(linkName: String) = object : EntityIterable {
        override fun iterator(): Iterator<Entity> =
            session.entities(session.state(id)?.links?.get(linkName).orEmpty().asSequence()).toList().iterator()
    }

    override fun delete(): Boolean {
        session.delete(this)
        return true
    }

    override fun equals(other: Any?) = other is TransientEntity && other.id == id

    override fun hashCode() = id.hashCode()

    override fun toString() = id.toString()
}

/**
 * Listens to the changes of sessions.
 */
interface TransientStoreSessionListener

class TransientEntityChange
