/*
 * Checks localized text from the default bundle: message delegates of each arity and the ids they
 * give back, query keywords, input descriptions, update-check results and workflow exception
 * messages. The class's context registers a `dateFormats` bean whose release-date format is
 * "yyyy-MM-dd" in UTC, and `UpdateCheckResult.available` parses dates with it.
 */
package jetbrains.youtrack.api.l10n

import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import jetbrains.youtrack.api.dates.DateFormatsProvider
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.misc.UpdateCheckResult
import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.api.parser.LiteralUtils
import jetbrains.youtrack.api.plugin.action.UserInputDeclaration
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.api.workflow.WorkflowUILogicException
import jetbrains.youtrack.api.workflow.exceptions.AssertException
import jetbrains.youtrack.api.workflow.exceptions.FieldRequiredException
import jetbrains.youtrack.api.workflow.exceptions.WorkflowException
import jetbrains.youtrack.core.l10n.LocalizationObject
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.transactional
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.springframework.context.ConfigurableApplicationContext

private const val REQUIRED = "FieldRequiredException.{0}_is_required"
private const val DETAILS = "FieldRequiredException.{0}_is_required_details_{1}"

object Messages : LocalizationMessagesContainer {
    val add by localize0("predefined_command_type.add")
    val addInServer by localizeInServer0("predefined_command_type.add")
    val addInLocale by localizeInLocaleO("predefined_command_type.add")
    val required by localize1<Any>(REQUIRED)
    val requiredInServer by localizeInServer1<Any>(REQUIRED)
    val details by localize2<Any, Any>(DETAILS)
    val detailsInServer by localizeInServer2<Any, Any>(DETAILS)
    val details3 by localize3<Any, Any, Any>(DETAILS)
    val details4 by localize4<Any, Any, Any, Any>(DETAILS)
}

class LocalizationTest {
    companion object {
        private lateinit var context: ConfigurableApplicationContext

        @BeforeAll
        @JvmStatic
        fun start() {
            val releaseDate = DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC()
            context = startContext("dateFormats" to fake<DateFormatsProvider>("getReleaseDateFormat" to { releaseDate }))
        }

        @AfterAll
        @JvmStatic
        fun stop() = context.close()
    }

    @Test
    fun `message delegates format their ids and give them back`() {
        // The id gives "add" in the server locale, the current locale and French.
        assertEquals(listOf("add", "add", "add"), listOf(Messages.add(), Messages.addInServer(), Messages.addInLocale(Locale.FRENCH)))
        assertEquals("Due is required", Messages.required("Due"))
        assertEquals("Due is required", Messages.requiredInServer("Due"))
        assertEquals("Due is required: soon", Messages.details("Due", "soon"))
        assertEquals("Due is required: soon", Messages.detailsInServer("Due", "soon"))
        assertEquals("Due is required: soon", Messages.details3("Due", "soon", 3))
        assertEquals("Due is required: soon", Messages.details4("Due", "soon", 3, 4))
        // Each `getIdN` gives back the key that was passed to the delegate.
        assertEquals("predefined_command_type.add", Messages.getId0(Messages::addInServer))
        assertEquals(REQUIRED, Messages.getId1(Messages::required))
        assertEquals(DETAILS, Messages.getId2(Messages::details))
        assertEquals(DETAILS, Messages.getId3(Messages::details3))
    }

    @Test
    fun `literal keywords come from the bundle and and-or is found as a word`() {
        assertEquals(listOf("asc", "desc", "and", "or"), listOf(LiteralUtils.asc, LiteralUtils.desc, LiteralUtils.and, LiteralUtils.or))
        // The default-locale keywords are the same as the current ones.
        assertEquals(listOf("asc", "desc", "and", "or"), with(LiteralUtils) {
            listOf(ascInDefaultLocale, descInDefaultLocale, andInDefaultLocale, orInDefaultLocale)
        })
        assertTrue(LiteralUtils.containsAndOr("Bug OR Task"))
        assertFalse(LiteralUtils.containsAndOr("Bug"))
        // "or" counts only as a whole word, in any case: "OR" in "Bug OR Task" is found, while
        // "Bugor" is not.
        assertFalse(LiteralUtils.containsAndOr("Bugor Task"))
        assertEquals("(a or b)", LiteralUtils.getInParentheses("a or b"))
    }

    @Test
    fun `an input description and a field's value-required text are localized`() {
        // A bundle key is resolved to its text. Other text is returned as it is, and a null
        // description stays null.
        assertEquals("Nothing found to update", UserInputDeclaration("string", "UpdateCheckResult.Nothing_found_to_update").description)
        assertEquals("Pick a user", UserInputDeclaration("string", "Pick a user").description)
        assertNull(UserInputDeclaration("string", null).description)
        val field = fake<IField>("getPresentation" to { "Priority" })
        // The field's presentation followed by "value expected".
        assertEquals("Priority value expected", field.getValueRequiredMessage(null))
    }

    @Test
    fun `update check results carry localized messages and the parsed release date`() {
        val nothing = UpdateCheckResult.nothingFoundToUpdate()
        assertSame(nothing, UpdateCheckResult.nothingFoundToUpdate())
        assertEquals("Nothing found to update", nothing.message)
        assertSame(UpdateCheckResult.notAvailable(), UpdateCheckResult.notAvailable())
        assertEquals("Update information is not available", UpdateCheckResult.notAvailable().message)
        val available = UpdateCheckResult.available("2.0", "2024-05-17", "https://example.org/2.0")
        assertEquals(listOf(true, true, "2.0", "https://example.org/2.0"),
            listOf(available.success, available.updateAvailable, available.message, available.downloadUrl))
        // "2024-05-17" is parsed by the UTC format to that day's midnight in milliseconds.
        assertEquals(DateTime(2024, 5, 17, 0, 0, DateTimeZone.UTC).millis, available.date)
        // Empty text or text that does not fit the format gives a null date, not an error.
        assertNull(UpdateCheckResult.available("2.0", "", null).date)
        assertNull(UpdateCheckResult.available("2.0", "May 17", null).date)
        val failed = UpdateCheckResult.fail(UnknownHostException("example.org"))
        // An unknown host, an IOException caused by one, and any other IOException all give the
        // same shared failure result.
        assertSame(failed, UpdateCheckResult.fail(IOException("reset", UnknownHostException())))
        assertSame(failed, UpdateCheckResult.fail(IOException("reset")))
        assertEquals(listOf(false, false, "Update information is not available"),
            listOf(failed.success, failed.updateAvailable, failed.message))
    }

    @Test
    fun `workflow exceptions carry the messages of their ids`() {
        val issue = transactional { XdIssue.new_ { project = XdProject.new_() } }
        val boom = IllegalStateException("boom")
        val workflow = WorkflowException(issue, "rule", boom)
        assertEquals(listOf("Workflow error caused by: boom", boom, issue, "rule"),
            listOf(workflow.message, workflow.cause, workflow.target, workflow.ruleFullName))
        // The message is a fixed prefix plus the cause's message, so a cause with no message
        // leaves only the prefix.
        assertEquals("Workflow error caused by: ", WorkflowException(issue, "rule", IllegalStateException()).message)
        assertEquals("Assertion error caused by: x > 0", AssertException(issue, "rule", "x > 0").message)
        assertEquals("Assertion error caused by: ", AssertException(null, null, null as String?).message)
        // With a `LocalizationObject`, the message is the localized text alone, with no prefix.
        assertEquals("Due is required", AssertException(issue, "rule", LocalizationObject(REQUIRED, "Due")).message)
        // With a throwable, the message reads like a `WorkflowException`'s.
        assertEquals("Workflow error caused by: boom", AssertException(issue, "rule", boom).message)
        assertSame(boom, AssertException(issue, "rule", LocalizationObject(REQUIRED, "Due"), boom).cause)
        val required = FieldRequiredException(issue, "rule", "Due")
        assertEquals(listOf("Due is required", issue, "Due"), listOf(required.message, required.target, required.fieldName))
        // With details, the two-argument DETAILS text is used instead of REQUIRED.
        assertEquals("Due is required: soon", FieldRequiredException(issue, "rule", "Due", "soon").message)
        val ui = WorkflowUILogicException("logged", "shown", "rule", boom)
        // `message` is the first argument and `localizedMessage` the second.
        assertEquals(listOf("logged", "shown", boom), listOf(ui.message, ui.localizedMessage, ui.cause))
    }
}
