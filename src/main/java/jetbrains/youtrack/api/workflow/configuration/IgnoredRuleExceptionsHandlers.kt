/*
 * Spring component gathering every IgnoredRuleExceptionsHandler bean; an exception counts as
 * handled once any handler claims it. A top-level function fetches the component by bean name.
 */
package jetbrains.youtrack.api.workflow.configuration

import jetbrains.youtrack.spring.runtime.ServiceLocator
import kotlinx.dnq.XdEntity
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component("ignoredRuleExceptionsHandlers")
class IgnoredRuleExceptionsHandlers {
    /**
     * Optional injection: with no handler beans the list stays empty and handle returns false.
     */
    @Autowired(required = false)
    var processors: List<IgnoredRuleExceptionsHandler> = emptyList()

    fun handle(target: XdEntity, ruleName: String, ex: RuntimeException): Boolean {
        // any stops at the first handler returning true, so later handlers are not called.
        return processors.any { it.handle(target, ruleName, ex) }
    }
}

fun getIgnoredRuleExceptionsHandlers(): IgnoredRuleExceptionsHandlers {
    return ServiceLocator.getBean("ignoredRuleExceptionsHandlers") as IgnoredRuleExceptionsHandlers
}
