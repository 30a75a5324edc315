/*
 * Pairs a Xodus-DNQ entity type with the Kotlin class of its matching REST database entity.
 */
package jetbrains.youtrack.api.rest

import jetbrains.youtrack.gaprest.db.DatabaseEntity

import kotlin.reflect.KClass

import kotlinx.dnq.XdEntityType

interface GapModelExtension {
    val xdType: XdEntityType<*>
    val ktType: KClass<out DatabaseEntity>
}
