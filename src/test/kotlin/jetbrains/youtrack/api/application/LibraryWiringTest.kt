/*
 * Checks, against one context started for the whole class, that the library's accessor functions
 * return the beans registered under their names, and that its aggregating components combine
 * caller beans. Tree key extenders are joined, ignored-rule-exception handlers are asked until one
 * answers true, text recognition listeners are called by order, and actions are filtered by kind
 * and applicability. Most beans are fakes, and fakes compare by identity. The companion's lists
 * record calls and are never cleared between tests.
 */
package jetbrains.youtrack.api.application

import jetbrains.exodus.query.metadata.AssociationEndCardinality
import jetbrains.teamsys.dnq.runtime.util.DnqUtils
import jetbrains.youtrack.api.commands.CommandService
import jetbrains.youtrack.api.commands.ICommandExecutorFactory
import jetbrains.youtrack.api.commands.commandService
import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.api.events.EventService
import jetbrains.youtrack.api.events.getEventService
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.heldesk.HelpdeskApi
import jetbrains.youtrack.api.heldesk.ProjectReportersProvider
import jetbrains.youtrack.api.heldesk.ProjectReportersProviderContainer
import jetbrains.youtrack.api.heldesk.helpdeskApi
import jetbrains.youtrack.api.heldesk.projectReportersProvider
import jetbrains.youtrack.api.l10n.LocalizationService
import jetbrains.youtrack.api.l10n.localizationService
import jetbrains.youtrack.api.notifications.NotificationProvider
import jetbrains.youtrack.api.notifications.NotificationService
import jetbrains.youtrack.api.notifications.SerializableNotificationDataProperty
import jetbrains.youtrack.api.notifications.getNotificationService
import jetbrains.youtrack.api.notifications.getSerializableNotificationProperties
import jetbrains.youtrack.api.notifications.notificationProvider
import jetbrains.youtrack.api.parser.FieldTreeKeyExtender
import jetbrains.youtrack.api.parser.getAdditionalTreeKeysProvider
import jetbrains.youtrack.api.persistence.DynamicLink0_1
import jetbrains.youtrack.api.plugin.action.ActionsProvider
import jetbrains.youtrack.api.plugin.action.EntityAction
import jetbrains.youtrack.api.plugin.action.IssueAction
import jetbrains.youtrack.api.plugin.actionsProviders
import jetbrains.youtrack.api.ring.ReCaptcha
import jetbrains.youtrack.api.ring.reCaptcha
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.api.statistics.StatisticsService
import jetbrains.youtrack.api.statistics.statisticsService
import jetbrains.youtrack.api.textrecognition.RecognitionResult
import jetbrains.youtrack.api.textrecognition.RecognizableObject
import jetbrains.youtrack.api.textrecognition.TextRecognitionListener
import jetbrains.youtrack.api.textrecognition.TextRecognitionListeners
import jetbrains.youtrack.api.user.UserProfileProvider
import jetbrains.youtrack.api.user.userProfileProvider
import jetbrains.youtrack.api.workflow.configuration.EntityChangeHandler
import jetbrains.youtrack.api.workflow.configuration.HandlerGroup
import jetbrains.youtrack.api.workflow.configuration.IgnoredRuleExceptionsHandler
import jetbrains.youtrack.api.workflow.configuration.IgnoredRuleExceptionsHandler.Companion.areRuntimeErrorsIgnored
import jetbrains.youtrack.api.workflow.configuration.IgnoredRuleExceptionsHandler.Companion.ignoreRuntimeErrorsInTransaction
import jetbrains.youtrack.api.workflow.configuration.InvocationPolicy
import jetbrains.youtrack.api.workflow.configuration.getIgnoredRuleExceptionsHandlers
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.transactional
import jetbrains.youtrack.parser.api.PrefixIterableKey
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor

class LibraryWiringTest {
    /**
     * Appends its name and a tag for each callback to heard, so a test can read the order in which
     * the composite called the listeners.
     */
    private class Listener(override val order: Int, val name: String) : TextRecognitionListener {
        override fun onSubmittedToRecognition(obj: RecognizableObject) { heard += "$name s" }
        override fun onRecognitionRejected(obj: RecognizableObject) { heard += "$name r" }
        override fun onRecognitionCompleted(result: RecognitionResult) { heard += "$name ${result.recognizedText}" }
        override fun onRecognitionError(obj: RecognizableObject, errorMessage: String?) { heard += "$name $errorMessage" }
    }

    companion object {
        /**
         * Entries look like "b s" or "a text": a listener name followed by the event tag.
         */
        val heard = mutableListOf<String>()
        /**
         * Numbers of the handlers that were asked, in the order they were asked.
         */
        val handled = mutableListOf<Int>()
        /**
         * The actions provider fake reads this on every getActions call, so a test sets it before
         * it queries.
         */
        private var offered = listOf<EntityAction>()
        /**
         * Three distinct fakes; identity equality makes each comparison check which instances came
         * through.
         */
        val keys = List(3) { fake<PrefixIterableKey<Any>>() }
        val reporters = fake<ProjectReportersProvider>()
        /**
         * Ten fakes in the same order as the ten bean names in start, which zip pairs up one by
         * one.
         */
        val services = listOf(fake<RuleEngine>(), fake<CommandService>(), fake<EventService>(), fake<HelpdeskApi>(),
            fake<NotificationService>(), fake<NotificationProvider>(), fake<ReCaptcha>(), fake<StatisticsService>(),
            fake<LocalizationService>(), fake<UserProfileProvider>())
        /**
         * Registered as property1 and property2, so they are the only serializable properties in
         * the context.
         */
        val properties = List(2) { fake<SerializableNotificationDataProperty<Any, Any>>() }
        /**
         * getAdditionalTreeKeys ignores its arguments and returns answer, which may be null.
         */
        fun extender(answer: List<Any>?) = fake<FieldTreeKeyExtender>("getAdditionalTreeKeys" to { answer })
        /**
         * The handler records i, then returns answer.
         */
        fun handler(i: Int, answer: Boolean) = fake<IgnoredRuleExceptionsHandler>("handle" to { handled += i; answer })
        lateinit var context: AnnotationConfigApplicationContext

        /**
         * Runs once, before any test, so all tests share one context and the beans below.
         */
        @BeforeAll
        @JvmStatic
        fun start() {
            // Because the caller beans include properties, listeners, an actions provider and
            // merge-handler-free kinds, startContext drops its own do-nothing beans of those
            // kinds. Only the beans given here reach the aggregating components.
            context = startContext(*("ruleEngine commandService eventService helpdeskApi notificationService notificationProvider reCaptcha " +
                "statService localizationController userProfileService").split(" ").zip(services).toTypedArray(),
                "projectReportersProviderContainer" to fake<ProjectReportersProviderContainer>("get" to { reporters }),
                "property1" to properties[0], "property2" to properties[1],
                "link" to object : DynamicLink0_1 {
                    // The second test looks for these names: an association end link6 on entity
                    // Source6.
                    override val betweenTypes = "Source6" to "Target6"
                    override val dbPropertyName = "link6"
                    // Expected back from the model as targetCascadeDelete false.
                    override val cascadeOnDelete = false
                    // Expected back from the model as targetClearOnDelete true.
                    override val clearOnDelete = true
                },
                "extender1" to extender(keys.take(2)), "extender2" to extender(null), "extender3" to extender(keys.drop(2)),
                "handler1" to handler(1, false), "handler2" to handler(2, true), "handler3" to handler(3, true),
                "listener1" to Listener(2, "a"), "listener2" to Listener(1, "b"), "listener3" to Listener(2, "c"),
                "actionsProvider" to fake<ActionsProvider>("getActions" to { offered }))
        }

        /**
         * Closes the shared context after the last test.
         */
        @AfterAll
        @JvmStatic
        fun stop() = context.close()
    }

    @Test
    fun `accessors give the beans registered under their names`() {
        // Lists compare element by element through the fakes' identity equality, so each accessor
        // must return the exact bean of its name; for example, statisticsService must return the
        // bean registered as statService.
        assertEquals(services, listOf(ruleEngine, commandService, getEventService(), helpdeskApi,
            getNotificationService(), notificationProvider, reCaptcha, statisticsService, localizationService, userProfileProvider))
        // The property and the getter must return the same instance.
        assertSame(ruleEngine, getRuleEngine())
        // The container fake's get returns reporters, so this passes only if the accessor goes
        // through the container bean.
        assertSame(reporters, projectReportersProvider)
        // Exactly the two registered properties, in registration order.
        assertEquals(properties, getSerializableNotificationProperties())
        // This bean is not registered here, so the component scan has to supply it.
        assertSame(context.getBean(ApplicationStartupStateHolder::class.java), applicationStartupStateHolder)
    }

    @Test
    fun `a dynamic link bean is in the model once the context has started`() {
        // Each !! fails the test with a NullPointerException if the model has no Source6 entity or
        // no link6 end.
        val end = DnqUtils.getModelMetaData().getEntityMetaData("Source6")!!.getAssociationEndMetaData("link6")!!
        // DynamicLink0_1 gives cardinality 0..1; the flags mirror cascadeOnDelete false and
        // clearOnDelete true.
        assertEquals(listOf(AssociationEndCardinality._0_1, false, true), listOf(end.cardinality, end.targetCascadeDelete, end.targetClearOnDelete))
    }

    @Test
    fun `providers join extenders, stop at the first handler and call listeners by order`() {
        // The extenders answer [k0, k1], null and [k2]; joined in registration order, they give
        // all three keys, and the null answer adds none.
        assertEquals(keys, getAdditionalTreeKeysProvider().getTreeKeys(fake(), fake()).toList())
        transactional {
            // The handlers answer false, true and true; the first true ends the walk, so handle
            // returns true and handler 3 is never asked.
            assertTrue(getIgnoredRuleExceptionsHandlers().handle(XdProject.new_(), "rule", RuntimeException()))
            assertEquals(listOf(1, 2), handled)
            // The flag starts off inside a transaction.
            assertFalse(areRuntimeErrorsIgnored())
            ignoreRuntimeErrorsInTransaction()
            assertTrue(areRuntimeErrorsIgnored())
        }
        // A new transaction sees the flag off again, so the flag lasts only for the transaction
        // that set it.
        transactional { assertFalse(areRuntimeErrorsIgnored()) }
        // Outside any transaction, setting the flag leaves no trace; it still reads false.
        ignoreRuntimeErrorsInTransaction()
        assertFalse(areRuntimeErrorsIgnored())

        val listeners = context.getBean(TextRecognitionListeners::class.java)
        val obj = fake<RecognizableObject>()
        listeners.onSubmittedToRecognition(obj)
        listeners.onRecognitionRejected(obj)
        listeners.onRecognitionCompleted(RecognitionResult(obj, "text"))
        listeners.onRecognitionError(obj, "failed")
        // Expected order for each event: b (order 1) first, then a and c (both order 2) in
        // registration order; the result is b s, a s, c s, b r, and so on.
        assertEquals(listOf("s", "r", "text", "failed").flatMap { e -> listOf("b", "a", "c").map { "$it $e" } }, heard)
    }

    /**
     * The whole test runs in one transaction, so the new entities never have to outlive it.
     */
    @Test
    fun `actions are kept by kind and by applicability to every issue`() = transactional {
        val (p1, p2) = List(2) { XdProject.new_() }
        // One issue in each project: i1 is in p1 and i2 is in p2.
        val (i1, i2) = listOf(p1, p2).map { p -> XdIssue.new_ { project = p } }
        val checked = mutableListOf<List<Any?>>()
        // add returns true, so this action applies everywhere and also records each argument list.
        val everywhere = fake<IssueAction>("isApplicable" to { checked.add(it.toList()) })
        // Applies only when the second argument, the project, is p1.
        val inFirst = fake<IssueAction>("isApplicable" to { it[1] == p1 })
        // An EntityAction that is not an IssueAction, so the issue-only queries must drop it.
        val plain = fake<EntityAction>("isApplicable" to { true })
        offered = listOf(everywhere, inFirst, plain)
        // Keeps IssueActions regardless of applicability; as checked shows afterwards, this did
        // not ask everywhere anything.
        assertEquals(listOf(everywhere, inFirst), actionsProviders.getAllIssueActions(listOf(p1, p2)).toList())
        // An action stays only if it applies to every issue; inFirst fails for i2 in p2, so only
        // everywhere remains.
        assertEquals(listOf(everywhere), actionsProviders.getApplicableIssueActions(listOf(i1, i2), false).toList())
        // Everywhere was asked once per issue with the issue, its project and the false passed in.
        assertEquals(listOf(listOf(i1, p1, false), listOf(i2, p2, false)), checked)
        // An empty issue list gives no actions, even though everywhere would apply to any issue.
        assertTrue(actionsProviders.getApplicableIssueActions(emptyList()).none())
        // Asked for i1 with p2, inFirst sees p2 instead of p1 and drops out, while plain's true
        // keeps it.
        assertEquals(listOf(everywhere, plain), actionsProviders.getApplicableActions(i1, p2).toList())
    }

    @Test
    fun `executor bean, change handler result and command projects`() = transactional {
        // getBean with a type throws if the bean is missing or not a ThreadPoolTaskExecutor, so
        // this call alone is the check.
        context.getBean("notificationsTaskExecutor", ThreadPoolTaskExecutor::class.java)
        val project = XdProject.new_()
        val handler = object : EntityChangeHandler<XdProject>(project, Priority(HandlerGroup.AFTER, 1)) {
            override fun doInvoke() = InvocationResult(true, InvocationPolicy.DONT_INVOKE)
        }
        // invoke returns the boolean of the InvocationResult that doInvoke made.
        assertTrue(handler.invoke())
        // The policy from that same result is kept on the handler.
        assertEquals(InvocationPolicy.DONT_INVOKE, handler.invocationPolicy)
        // The expected results show the factory passes the context's projects through when
        // canCreateExecutor answers true, and gives an empty set when it answers false.
        assertEquals(listOf(setOf(project), emptySet()), listOf(true, false).map { can ->
            fake<ICommandExecutorFactory>("canCreateExecutor" to { can }).getProjectsForExecutor(fake<ICommandContext>("getProjects" to { setOf(project) }), null, null, false)
        })
    }
}
