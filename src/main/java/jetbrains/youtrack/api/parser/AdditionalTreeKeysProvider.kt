/*
 * Spring bean that gathers extra parser tree keys for a field from every registered
 * FieldTreeKeyExtender.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.IContext
import jetbrains.youtrack.parser.api.PrefixIterableKey

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component("additionalTreeKeysProvider")
class AdditionalTreeKeysProvider {
    /**
     * With required = false, the empty default list stays when no extender beans exist.
     */
    @Autowired(required = false)
    var treeKeyExtenders: List<FieldTreeKeyExtender> = listOf()

    fun getTreeKeys(field: IField, ctx: IContext): Iterable<PrefixIterableKey<*>> {
        // Null results are skipped, and the other lists are concatenated in injection order.
        return treeKeyExtenders.mapNotNull { it.getAdditionalTreeKeys(field, ctx) }.flatMap { it }
    }
}
