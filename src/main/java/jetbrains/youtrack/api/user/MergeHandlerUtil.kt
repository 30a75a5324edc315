/*
 * Extension helpers on DNQ entity types that move references from one entity to another. Each
 * helper queries the entities of the type whose property holds the from entity, then replaces or
 * drops that reference on every match. Multi-valued links are found with contains and changed with
 * remove and add, while single links are found with eq and set directly.
 */
package jetbrains.youtrack.api.user

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType
import kotlinx.dnq.query.XdMutableQuery
import kotlinx.dnq.query.asIterable
import kotlinx.dnq.query.contains
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.query

inline fun <reified R : XdEntity, T : XdEntity> XdEntityType<out R>.filterAndReplace(prop: KProperty1<R, XdMutableQuery<T>>, from: T, to: T) {
    query(contains(prop, from))
            .asIterable()
            .forEach { entity ->
                prop.get(entity).remove(from)
                prop.get(entity).add(to)
            }
}

inline fun <reified R : XdEntity, T : XdEntity> XdEntityType<out R>.filterAndReplace(prop: KMutableProperty1<R, T>, from: T, to: T) {
    query(eq(prop, from))
            .asIterable()
            .forEach { entity -> prop.set(entity, to) }
}

/**
 * Passing null as to clears the link on each match instead of pointing it at a successor.
 */
inline fun <reified R : XdEntity, T : XdEntity> XdEntityType<out R>.filterAndReplaceNullable(prop: KMutableProperty1<R, T?>, from: T, to: T?) {
    query(eq(prop, from))
            .asIterable()
            .forEach { entity -> prop.set(entity, to) }
}

/**
 * Removes from out of each multi-valued link without adding any successor.
 */
inline fun <reified R : XdEntity, T : XdEntity> XdEntityType<out R>.filterAndRemove(prop: KProperty1<R, XdMutableQuery<T>>, from: T) {
    query(contains(prop, from))
            .asIterable()
            .forEach { entity -> prop.get(entity).remove(from) }
}
