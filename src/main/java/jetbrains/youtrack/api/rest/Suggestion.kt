/*
 * Wraps a parser suggestion item as a REST resource whose read-only properties forward the item's
 * fields. Each property yields null when no item is wrapped.
 */
package jetbrains.youtrack.api.rest

import com.fasterxml.jackson.annotation.JsonIgnore

import jetbrains.gap.resource.metadata.DelegateProvider
import jetbrains.gap.resource.metadata.readOnlyDelegate
import jetbrains.youtrack.parser.base.SuggestItem

/**
 * JsonIgnore on the getter keeps the raw item out of the serialized output, so only the forwarded
 * properties appear.
 */
@RestPublic
open class Suggestion(@get:JsonIgnore val suggest: SuggestItem? = null) : DelegateProvider<Suggestion>() {

    /**
     * Reports every suggestion as accessible, whatever item it holds.
     */
    override fun isAccessible(): Boolean = true

    /**
     * The id is the option text, but unlike the properties below it uses !!, so a suggestion built
     * without an item throws NullPointerException here.
     */
    open fun getId(): String {
        return suggest!!.option
    }

    /**
     * Each value comes from its delegate lambda over the fixed item, and subclasses may override
     * any of them; caret reads caretPosition.
     */
    open val completionStart: Int? by readOnlyDelegate { suggest?.completionStart }
    open val completionEnd: Int? by readOnlyDelegate { suggest?.completionEnd }
    open val matchingStart: Int? by readOnlyDelegate { suggest?.matchingStart }
    open val matchingEnd: Int? by readOnlyDelegate { suggest?.matchingEnd }
    open val caret: Int? by readOnlyDelegate { suggest?.caretPosition }
    open val description: String?  by readOnlyDelegate { suggest?.description }
    open val option: String? by readOnlyDelegate { suggest?.option }
    open val prefix: String? by readOnlyDelegate { suggest?.prefix }
    open val suffix: String? by readOnlyDelegate { suggest?.suffix }
    open val group: String? by readOnlyDelegate { suggest?.group }
    open val icon: String? by readOnlyDelegate { suggest?.icon }
    open val auxiliaryIcon: String? by readOnlyDelegate { suggest?.auxiliaryIcon }

    // Only parser suggestions carry a CSS class; plain suggest items yield null.
    open val className: String? by readOnlyDelegate { if (suggest is jetbrains.youtrack.api.parser.Suggestion) suggest.optionCssClass else null }
}
