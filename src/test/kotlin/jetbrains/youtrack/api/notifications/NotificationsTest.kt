/*
 * Exercises the notification base classes and defaults with fakes, with one Spring context serving
 * the class. Groups come in three flavours made by shared factories and are checked for paths,
 * ids, order, equality, localized texts and the rules a child takes from its parent. Cases are
 * checked for template names, NotificationReason for subscription matching and debug text, and an
 * association adapter for its presentation. The remaining tests cover data properties'
 * serialization, what MailMessageBuilder hands to MailingService, where it stops after a failure,
 * and the log lines MailSendListenerAdapter writes.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.api.events.Event
import jetbrains.youtrack.api.events.EventCategory
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.persistent.user.XdUserType
import jetbrains.youtrack.core.revert
import jetbrains.youtrack.core.transactional
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Properties
import java.util.UUID
import javax.mail.Message.RecipientType
import javax.mail.Session
import javax.mail.internet.AddressException
import javax.mail.internet.MimeMessage
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import org.springframework.mail.javamail.MimeMessageHelper

class NotificationsTest {
    companion object {
        private lateinit var context: AnnotationConfigApplicationContext

        @BeforeAll
        @JvmStatic
        fun start() {
            // getCategoryName answers "category " plus the category id, which the adapter test
            // reads back.
            context = startContext("eventNotificationMapperDispatch" to fake<EventNotificationMapperDispatch>(
                "getCategoryName" to { "category ${(it[0] as EventCategory).id}" }))
        }

        @AfterAll
        @JvmStatic
        fun stop() = context.close()

        /**
         * These are message keys whose localized texts are "asc" and "desc", as the group test
         * expects.
         */
        private const val TITLE = "predefinedParser.asc"
        private const val DESCRIPTION = "predefinedParser.desc"
    }

    /**
     * Names the association "watchers" and presents a user by full name, which gives the -A -B +C
     * text in its test.
     */
    private class UserLinks(event: Event) : EntityAssociationEventAdapter<XdUser>(event, XdUser) {
        override val name = "watchers"
        override fun getEntityPresentation(entity: XdUser) = entity.fullName
    }

    /**
     * toString gives the name that debugInfo joins, and the mask decides which searches find the
     * reason.
     */
    private fun reason(name: String, mask: Int = 1) = fake<Reason>("getMask" to { mask }, "toString" to { name })

    private fun notificationReason(vararg sets: Pair<String, List<Reason>>, cluster: Reason? = null, helpdesk: Reason? = null): NotificationReason {
        val answers = listOf("SavedSearch", "Tag", "Mention", "Reaction", "Ticket")
            .map { kind -> "get${kind}Reasons" to { _: Array<out Any?> -> sets.toMap()[kind].orEmpty().toSet() } }
        return fake<NotificationReason>(*answers.toTypedArray(), "getClusterReason" to { cluster }, "getHelpdeskReason" to { helpdesk })
    }

    /**
     * Writes the whole MIME message as text so tests can look for body parts in it.
     */
    private fun MimeMessage.text() = ByteArrayOutputStream().also { writeTo(it) }.toString()

    @Test
    fun `groups give path, id, order and equality by name, localized texts and the parent's rules`() {
        // This parent is disabled for any project and receivable by any user type, so a child's
        // answers show whether they come from the parent.
        val parent = fake<NotificationGroup>("getPath" to { "root" }, "isEnabled" to { false }, "canBeReceived" to { true })
        // Covers the public, private and abstract flavours. Each is given a name, a parent, an
        // ordinal and whether to pass the title and description keys; the private one ignores that
        // flag.
        val kinds: List<(String, NotificationGroup?, Int, Boolean) -> NotificationGroup> = listOf(
            { n, p, o, ids -> object : PublicNotificationGroup(n, TITLE.takeIf { ids }, DESCRIPTION.takeIf { ids }) {
                override val parent = p; override val ordinal = o } },
            { n, p, o, _ -> object : PrivateNotificationGroup(n) { override val parent = p; override val ordinal = o } },
            { n, p, o, ids -> object : AbstractNotificationGroup(n, TITLE.takeIf { ids }, DESCRIPTION.takeIf { ids }) {
                override val parent = p; override val ordinal = o
                override fun isEnabled(project: XdProject) = true
                // Overrides both rules to true, so this flavour is left out of the rule checks
                // below.
                override fun canBeReceived(userType: XdUserType) = true } })
        for (make in kinds) {
            val child = make("b", parent, 0, true)
            // A child's path is the parent's path, a slash and its name; without a parent it is
            // the name alone.
            assertEquals(listOf("root/b", "b"), listOf(child.path, make("b", null, 0, true).path))
            // The id is the name-based UUID of the path's bytes.
            assertEquals(UUID.nameUUIDFromBytes("root/b".toByteArray()).toString(), child.id)
            @Suppress("UNCHECKED_CAST")
            val sorted = listOf(make("a", null, 1, true), make("z", null, 0, true), make("b", null, 1, true))
                .sortedWith { x, y -> (x as Comparable<NotificationGroup>).compareTo(y) }
            // Ordinal comes first and the name breaks ties: z has ordinal 0, then a and b have
            // ordinal 1.
            assertEquals(listOf("z", "a", "b"), sorted.map { it.name })
            // These are equal despite a different parent, ordinal and missing keys; with the
            // unequal pair below, this shows equality and hash code follow the name.
            assertEquals(make("b", null, 3, false), child)
            assertEquals(make("b", null, 3, false).hashCode(), child.hashCode())
            assertFalse(child == make("c", parent, 0, true))
        }
        for (make in listOf(kinds[0], kinds[2])) {
            // Both flavours resolve the keys into localized texts.
            assertEquals(listOf("asc", "desc"), make("b", null, 0, true).let { listOf(it.title, it.description) })
            // Without keys, the title and description are empty strings.
            assertEquals(listOf("", ""), make("b", null, 0, false).let { listOf(it.title, it.description) })
        }
        // The private flavour uses its name as title and has an empty description.
        assertEquals(listOf("b", ""), kinds[1]("b", null, 0, true).let { listOf(it.title, it.description) })
        transactional {
            val project = XdProject.new_()
            val user = XdUserType.new_()
            for (make in kinds.take(2)) {
                val root = make("r", null, 0, true)
                // A root group is enabled for a project and receivable by a new user type, but not
                // by a reporter.
                assertEquals(listOf(true, false, true), listOf(root.isEnabled(project), root.canBeReceived(XdUserType.REPORTER), root.canBeReceived(user)))
                val child = make("c", parent, 0, true)
                // A child answers with the parent's rules: disabled and open to reporters, unlike
                // the root.
                assertEquals(listOf(false, true), listOf(child.isEnabled(project), child.canBeReceived(XdUserType.REPORTER)))
            }
            // Discards the project and user type made in this transaction.
            revert()
        }
    }

    @Test
    fun `cases name their templates after the file pattern or name and describe subject and body`() {
        val byName = object : AbstractNotificationCase("issue_created", null, null) { override val header = fake<NotificationHeader>() }
        val byPattern = object : AbstractNotificationCase("issue_created", null, null, "created.v2") { override val header = fake<NotificationHeader>() }
        // The email body template is the case name plus _email.ftl.
        assertEquals("issue_created_email.ftl", byName.getTemplateId(NotificationComponentType.EMAIL_BODY))
        // Descriptors come in the order subject, then email body.
        assertEquals(listOf("issue_created_subject.ftl", "issue_created_email.ftl"), byName.getTemplateDescriptors().map { it.fileName })
        assertEquals(listOf("issue_created_subject", "issue_created_email"), byName.getTemplateDescriptors().map { it.id })
        // A file pattern replaces the name in the file names.
        assertEquals(listOf("created.v2_subject.ftl", "created.v2_email.ftl"), byPattern.getTemplateDescriptors().map { it.fileName })
        // The ids drop the pattern's .v2 part and the component, so both descriptors share the id
        // "created".
        assertEquals(listOf("created", "created"), byPattern.getTemplateDescriptors().map { it.id })
    }

    @Test
    fun `mapper defaults match the total mask and find subscription reasons in order, debug info joins all`() {
        // The mapper fake is given no answers, so what is checked here is the mapper's own default
        // behaviour.
        val mapper = fake<EventNotificationMapper>()
        val event = fake<Event>()
        val saved = reason("saved", 0b01)
        val other = reason("other", 0b10)
        val tag = reason("tag")
        val ticket = reason("ticket", 0b11)
        val all = notificationReason("Ticket" to listOf(ticket), "Tag" to listOf(tag), "SavedSearch" to listOf(saved, other),
            "Mention" to listOf(reason("mention")), "Reaction" to listOf(reason("reaction")), cluster = reason("cluster"), helpdesk = reason("helpdesk"))
        assertTrue(mapper.matchSubscription(event, all, 0b01, 0, 0b11))
        assertFalse(mapper.matchSubscription(event, all, 0b01, 0b01, 0b10))
        // Saved-search, tag and ticket reasons are searched in that order, keeping those with the
        // requested bit: saved, tag and ticket for 0b01. Mention, reaction and cluster reasons
        // carry bit 1 too, yet they are not returned.
        assertEquals(listOf(saved, tag, ticket), mapper.findSubscriptionReasons(event, all, 0b01))
        // For 0b10, only other and ticket carry the bit.
        assertEquals(listOf(other, ticket), mapper.findSubscriptionReasons(event, all, 0b10))
        // When no reason matches, the result is null rather than an empty list.
        assertNull(mapper.findSubscriptionReasons(event, all, 0b100))
        // debugInfo joins the reasons with colons: saved searches, tags, mentions, reactions and
        // tickets, then cluster and helpdesk.
        assertEquals("saved:other:tag:mention:reaction:ticket:cluster:helpdesk", all.debugInfo)
        // With no sets and no cluster or helpdesk reason, the text is empty.
        assertEquals("", notificationReason().debugInfo)
    }

    @Test
    fun `association adapter presents removed and added links and takes the dispatch's category name`() {
        transactional {
            // Random suffixes keep these logins apart from users made in other runs, since this
            // transaction is not reverted.
            val (a, b, c) = listOf("A", "B", "C").map { n -> XdUser.new_ { login = "notifications-$n-${UUID.randomUUID()}"; fullName = n } }
            val category = fake<EventCategory>("getId" to { "links" })
            val adapter = UserLinks(fake<Event>("getRemovedLinks" to { listOf(a.entity, b.entity) },
                "getAddedLinks" to { listOf(c.entity) }, "getCategory" to { category }))
            // The presentation is the association name, then the removed values marked with - and
            // the added ones marked with +.
            assertEquals("watchers: -A -B +C", adapter.presentation)
            assertEquals(listOf(a to "A", b to "B"), adapter.removedPresentation.map { it.value to it.presentation })
            assertEquals(listOf(c to "C"), adapter.addedPresentation.map { it.value to it.presentation })
            // The association adapter reports no single old or new value.
            assertEquals(listOf(null, null), listOf(adapter.oldValue, adapter.newValue))
            // The category name comes from the dispatch bean registered in start.
            assertEquals("category links", adapter.category)
        }
    }

    @Test
    fun `data properties deserialize into the data and serialize only what is set, identical ones pass through`() {
        val values = HashMap<Any?, Any?>()
        // Values are kept in a map keyed by property, so data[number] reads what deserializeAndSet
        // stored.
        val data = fake<NotificationData>("set" to { values[it[0]] = it[1] }, "get" to { values[it[0]] })
        val serialized = mutableListOf<Any?>()
        val number = fake<SerializableNotificationDataProperty<Int, String>>(
            "serialize" to { serialized += it[0]; "#${it[0]}" }, "deserialize" to { (it[0] as String).toInt() })
        // An unset property serializes to null without calling serialize.
        assertNull(number.getAndSerialize(data))
        assertEquals(emptyList<Any?>(), serialized)
        // deserialize turns "42" into 42, which is stored under the property.
        number.deserializeAndSet(data, "42")
        assertEquals(42, data[number])
        // serialize runs now that a value is set, giving "#42".
        assertEquals("#42", number.getAndSerialize(data))
        val same = fake<IdenticalSerializableNotificationDataProperty<String>>()
        same.deserializeAndSet(data, "text")
        // An identical property stores the text and returns it unchanged.
        assertEquals(listOf<Any?>("text", "text"), listOf(data[same], same.getAndSerialize(data)))
    }

    @Test
    fun `mail builder hands the message and default headers to the service and stops at the first failure`() {
        val sent = mutableListOf<Array<out Any?>>()
        // The helper is multipart, so plain and HTML bodies can both be set; send records its
        // arguments.
        val service = fake<MailingService>(
            "createMimeMessageHelper" to { MimeMessageHelper(MimeMessage(Session.getInstance(Properties())), true) },
            "send" to { sent.add(it) })
        val errors = mutableListOf<Any?>()
        val listener = fake<MessageSendListener>("error" to { errors += it[0] })
        with(MailMessageBuilder(listener)) {
            setService(service)
            addTo("a@x.org", null); addTo("b@x.org", "Bee"); addCc("c@x.org", "Cee"); addBcc("d@x.org", null)
            // A blank reply-to address is skipped, so no Reply-To header appears.
            setFrom("me@x.org", "Me"); setReplyTo(" "); setSubject("Hi"); setBody("plain body", "<b>html body</b>")
            // The custom X-Mailer is later replaced by the builder's own value, while X-Custom
            // passes through.
            addCustomHeader("X-Mailer", "Other"); addCustomHeaders(mapOf("X-Custom" to "1"))
            send()
        }
        // send receives the helper, the header map and the listener.
        val (helper, headers, heard) = sent.single()
        val message = (helper as MimeMessageHelper).mimeMessage
        // Addresses without a name stay bare, and named ones are rendered as Name <address>.
        assertEquals(listOf("a@x.org", "Bee <b@x.org>", "Cee <c@x.org>", "d@x.org", "Me <me@x.org>"),
            (message.getRecipients(RecipientType.TO) + message.getRecipients(RecipientType.CC) + message.getRecipients(RecipientType.BCC) + message.from).map { it.toString() })
        assertNull(message.getHeader("Reply-To"))
        assertEquals("Hi", message.subject)
        assertTrue(message.text().let { "plain body" in it && "<b>html body</b>" in it })
        // Besides X-Custom, the map holds the builder's X-Mailer and two headers that mark the
        // mail as automatic.
        assertEquals(mapOf("X-Mailer" to "YouTrack", "Auto-Submitted" to "auto-generated",
            "X-Auto-Response-Suppress" to "OOF, DR, RN, NRN, AutoReply", "X-Custom" to "1"), headers)
        assertSame(listener, heard)
        assertEquals(emptyList<Any?>(), errors)

        val failed = MailMessageBuilder(listener).apply {
            // The reply-to and the first body are set before the bad address, so they stay on the
            // message.
            setService(service); setReplyTo("r@x.org"); setBody("plain only"); addTo("<broken", null)
            // Once addTo has failed, these calls and send have no effect.
            setSubject("tardy"); setBody("tardy text", "<i>tardy</i>"); send()
        }.helper.mimeMessage
        // The failure reaches the listener once, as an AddressException.
        assertTrue(errors.single() is AddressException)
        assertEquals(1, sent.size)
        // The subject set after the failure is absent, while the reply-to set before it is kept.
        assertEquals(listOf(null, "r@x.org"), listOf(failed.subject, failed.getHeader("Reply-To", ",")))
        // The body is still the one set before the failure.
        assertTrue(failed.text().let { "plain only" in it && "tardy" !in it })
    }

    @Test
    fun `mail listener adapter logs the error and a trace of the recipients`() {
        // Raises this logger's level to trace so the recipient trace is printed.
        System.setProperty("org.slf4j.simpleLogger.log.jetbrains.youtrack.notifications", "trace")
        val err = System.err
        val log = ByteArrayOutputStream()
        // The simple logger writes to standard error, which is captured here and restored in
        // finally.
        System.setErr(PrintStream(log, true))
        try {
            MailSendListenerAdapter().apply { error(IllegalStateException("refused")); ok(arrayOf("a@x.org", "b@x.org"), "id") }
        } finally {
            System.setErr(err)
        }
        assertTrue(log.toString().let { "ERROR jetbrains.youtrack.notifications - Error sending email" in it && "IllegalStateException: refused" in it })
        // Each recipient appears in its own brackets.
        assertTrue("TRACE jetbrains.youtrack.notifications - Send mail notification to [a@x.org] [b@x.org]" in log.toString())
    }
}
