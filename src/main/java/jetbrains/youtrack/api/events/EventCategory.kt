/*
 * Describes a kind of event: how to recognise it, wrap it in a proxy, wrap its target and turn it
 * into full or trimmed activity objects.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.parser.IField

interface EventCategory {

    val id: String

    val containerType: String

    val targetType: String

    fun createProxyEvent(e: Event): Event

    fun match(e: Event): Boolean

    fun wrapTarget(target: Entity): Any?

    fun createActivity(e: Event): Any

    fun createTrimmedActivity(e: Event): Any

    fun getField(e: Event): IField?

    val isGroupHead: Boolean
}
