/*
 * Declares a sequence that can be iterated and also indexed, counted and searched by value.
 */
package jetbrains.youtrack.api.scripts

interface ScriptingSequence : Iterable<Any?> {
  fun first(): Any?
  fun last(): Any?
  fun isEmpty(): Boolean
  fun isNotEmpty(): Boolean
  operator fun get(index: Int): Any?
  operator fun contains(value: Any?): Boolean
  fun size(): Int
}
