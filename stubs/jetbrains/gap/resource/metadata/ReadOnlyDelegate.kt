// Stand-in for the maker's REST framework, which is not used here: the members this project calls.
package jetbrains.gap.resource.metadata

import kotlin.properties.ReadOnlyProperty

/**
 * A read-only property that runs the block on each read.
 */
fun <T> readOnlyDelegate(read: () -> T): ReadOnlyProperty<Any?, T> = ReadOnlyProperty { _, _ -> read() }
