// Stand-in for the maker's entity ORM library, which is not used here: the members this project calls.
package kotlinx.dnq

import jetbrains.exodus.query.metadata.AssociationEndCardinality
import jetbrains.exodus.query.metadata.AssociationType
import jetbrains.exodus.query.metadata.ModelMetaDataImpl
import jetbrains.teamsys.dnq.runtime.util.DnqUtils
import kotlinx.dnq.link.OnDeletePolicy
import kotlinx.dnq.query.XdMutableQuery
import kotlinx.dnq.util.addLink
import org.joda.time.DateTime
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored under the name of the Kotlin property.
 */
private open class StoredProperty<R : XdEntity, T>(
    private val read: (Comparable<*>?, String) -> T,
    private val write: (T) -> Comparable<*>?
) : ReadWriteProperty<R, T> {
    /**
     * This stub always stores the value under the Kotlin property's name, whereas kotlinx.dnq's
     * property delegates also accept a dbName to store it under another name.
     */
    override fun getValue(thisRef: R, property: KProperty<*>) = read(thisRef.entity.getProperty(property.name), property.name)

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        write(value)?.let { thisRef.entity.setProperty(property.name, it) } ?: thisRef.entity.deleteProperty(property.name)
    }
}

fun <R : XdEntity> xdStringProp(): ReadWriteProperty<R, String?> = StoredProperty({ value, _ -> value as String? }, { it })

/**
 * Reading it unset throws; the store refuses to flush an entity where it is unset.
 */
fun <R : XdEntity> xdRequiredStringProp() = PropertyDelegateProvider<R, ReadWriteProperty<R, String>> { thisRef, property ->
    thisRef.metaData.requiredProperties += property.name
    StoredProperty({ value, name -> value as String? ?: throw IllegalStateException("Required property $name is undefined") }, { it })
}

/**
 * False is stored as no value.
 */
fun <R : XdEntity> xdBooleanProp(): ReadWriteProperty<R, Boolean> = StoredProperty({ value, _ -> value == true }, { if (it) true else null })

fun <R : XdEntity> xdDateTimeProp(): ReadWriteProperty<R, DateTime?> =
    StoredProperty({ value, _ -> (value as Long?)?.let(::DateTime) }, { it?.millis })

private class Link<R : XdEntity, T : XdEntity?>(private val entityType: XdEntityType<*>, private val required: Boolean) : ReadWriteProperty<R, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        val target = thisRef.entity.getLink(property.name)
        check(target != null || !required) { "Required link ${property.name} is undefined" }
        return target?.let(entityType::wrap) as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        thisRef.entity.setLink(property.name, value?.entity)
    }
}

private fun <R : XdEntity> XdEntityType<*>.registerLink(
    thisRef: R, property: KProperty<*>, cardinality: AssociationEndCardinality, onDelete: OnDeletePolicy = OnDeletePolicy.FAIL
) = (DnqUtils.getModelMetaData() as ModelMetaDataImpl).addLink(
    thisRef.entity.type, entityType, AssociationType.Directed, property.name, cardinality, false, false,
    onDelete == OnDeletePolicy.CASCADE, onDelete == OnDeletePolicy.CLEAR, null, null, false, false, false, false
)

fun <R : XdEntity, T : XdEntity> xdLink0_1(entityType: XdEntityType<T>, onDelete: OnDeletePolicy = OnDeletePolicy.FAIL) =
    PropertyDelegateProvider<R, ReadWriteProperty<R, T?>> { thisRef, property ->
        entityType.registerLink(thisRef, property, AssociationEndCardinality._0_1, onDelete)
        Link(entityType, false)
    }

/**
 * Reading it unset throws; the store refuses to flush an entity where it is unset.
 */
fun <R : XdEntity, T : XdEntity> xdLink1(entityType: XdEntityType<T>) =
    PropertyDelegateProvider<R, ReadWriteProperty<R, T>> { thisRef, property ->
        entityType.registerLink(thisRef, property, AssociationEndCardinality._1)
        Link(entityType, true)
    }

/**
 * A to-many link, read and changed as a query.
 */
fun <R : XdEntity, T : XdEntity> xdLink0_N(entityType: XdEntityType<T>) =
    PropertyDelegateProvider<R, ReadOnlyProperty<R, XdMutableQuery<T>>> { thisRef, property ->
        entityType.registerLink(thisRef, property, AssociationEndCardinality._0_n)
        ReadOnlyProperty { owner, _ -> XdMutableQuery(owner, property.name, entityType) }
    }
