// Stand-in for the maker's entity ORM library, which is not used here: the members this project calls.
package kotlinx.dnq

import jetbrains.exodus.database.TransientEntity
import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.query.metadata.ModelMetaDataImpl
import jetbrains.teamsys.dnq.runtime.util.DnqUtils
import kotlin.properties.ReadOnlyProperty
import kotlinx.dnq.store.container.StoreContainer
import java.util.concurrent.ConcurrentHashMap

/**
 * A typed view of a stored entity; two views of one entity are equal.
 */
abstract class XdEntity(val entity: Entity) {
    val xdId: String get() = entity.id.toString()

    val isRemoved: Boolean get() = (entity as? TransientEntity)?.isRemoved ?: false

    open fun delete() {
        entity.delete()
    }

    /**
     * Runs once a new entity's init block has run.
     */
    open fun onCreate() {}

    override fun equals(other: Any?) = other is XdEntity && other.entity == entity

    override fun hashCode() = entity.hashCode()

    override fun toString() = "${entity.type}[$xdId]"
}

/**
 * The type of entities that its companion object declares: it wraps their entities in the class
 * around it.
 */
abstract class XdEntityType<T : XdEntity>(val entityType: String, val storeContainer: StoreContainer) {
    private val constructor by lazy { javaClass.enclosingClass.getConstructor(Entity::class.java) }

    init {
        types[entityType] = this
    }

    @Suppress("UNCHECKED_CAST")
    open fun wrap(entity: Entity): T = constructor.newInstance(entity) as T

    companion object {
        private val types = ConcurrentHashMap<String, XdEntityType<*>>()

        fun of(entityType: String): XdEntityType<*> =
            types[entityType] ?: throw IllegalArgumentException("Unknown entity type $entityType")
    }
}

abstract class XdNaturalEntityType<T : XdEntity>(entityType: String, storeContainer: StoreContainer) :
    XdEntityType<T>(entityType, storeContainer) {

    /**
     * Creates an entity in the running transaction, runs init on it, then its onCreate().
     */
    open fun new_(init: T.() -> Unit = {}): T {
        val session = storeContainer.store.threadSession ?: throw IllegalStateException("No transaction to create $entityType in")
        return wrap(session.newEntity(entityType)).apply {
            init()
            onCreate()
        }
    }
}

abstract class XdEnumEntity(entity: Entity) : XdEntity(entity)

/**
 * Enum entities: one entity for each constant that enumField declares, found again by its name.
 */
abstract class XdEnumEntityType<T : XdEnumEntity>(entityType: String, storeContainer: StoreContainer) :
    XdNaturalEntityType<T>(entityType, storeContainer) {

    fun enumField(init: T.() -> Unit) = ReadOnlyProperty<XdEnumEntityType<T>, T> { _, property ->
        val session = storeContainer.store.threadSession ?: throw IllegalStateException("No transaction to read $entityType in")
        session.getAll(entityType).firstOrNull { it.getProperty(ENUM_NAME) == property.name }?.let(::wrap)
            ?: new_ {
                entity.setProperty(ENUM_NAME, property.name)
                init()
            }
    }

    private companion object {
        const val ENUM_NAME = "name"
    }
}

/**
 * The entity as an instance of the class of its type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : XdEntity> Entity.toXd(): T = XdEntityType.of(type).wrap(this) as T

internal val XdEntity.metaData get() = (DnqUtils.getModelMetaData() as ModelMetaDataImpl).addEntityMetaData(entity.type)
