// Stand-in for the maker's entity ORM library, which is not used here: the members this project calls.
package kotlinx.dnq.query

import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.query.NodeBase
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType
import kotlin.reflect.KProperty1

/**
 * Entities of one type, read again each time the query is iterated.
 */
open class XdQuery<T : XdEntity>(val entityType: XdEntityType<T>, val entityIterable: Iterable<Entity>)

/**
 * The targets of a to-many link of an entity; adding and removing change the link.
 */
class XdMutableQuery<T : XdEntity>(private val owner: XdEntity, private val linkName: String, entityType: XdEntityType<T>) :
    XdQuery<T>(entityType, Iterable { owner.entity.getLinks(linkName).iterator() }) {

    fun add(value: T) {
        owner.entity.addLink(linkName, value.entity)
    }

    fun remove(value: T) {
        owner.entity.deleteLink(linkName, value.entity)
    }
}

fun <T : XdEntity> XdQuery<T>.asIterable(): Iterable<T> = Iterable { entityIterable.asSequence().map(entityType::wrap).iterator() }

fun <T : XdEntity> XdQuery<T>.firstOrNull(): T? = asIterable().firstOrNull()

fun <T : XdEntity> Iterable<Entity>.asQuery(entityType: XdEntityType<T>) = XdQuery(entityType, this)

/**
 * The entities of the type in the running transaction that match the node.
 */
fun <T : XdEntity> XdEntityType<T>.query(node: NodeBase) = XdQuery(this, Iterable {
    val session = storeContainer.store.threadSession ?: throw IllegalStateException("No transaction to query $entityType in")
    session.find(entityType, node).iterator()
})

/**
 * The property equals the value: a link points at the entity, or a stored value equals it (null
 * and false match an unset one).
 */
fun <R : XdEntity, T> eq(property: KProperty1<R, T>, value: T): NodeBase = object : NodeBase() {
    override fun matches(entity: Entity) = when (value) {
        is XdEntity -> entity.getLink(property.name) == value.entity
        false -> entity.getProperty(property.name) == null
        else -> entity.getProperty(property.name) == value
    }
}

@JvmName("infixEq")
infix fun <R : XdEntity, T> KProperty1<R, T>.eq(value: T): NodeBase = eq(this, value)

/**
 * The to-many link holds the entity.
 */
fun <R : XdEntity, T : XdEntity> contains(property: KProperty1<R, XdQuery<T>>, value: T): NodeBase = object : NodeBase() {
    override fun matches(entity: Entity) = value.entity in entity.getLinks(property.name)
}
