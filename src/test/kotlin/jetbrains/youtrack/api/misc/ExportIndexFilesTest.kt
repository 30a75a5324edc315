/*
 * Exercises export, indexing and signing helpers against fakes and a Spring context that is
 * started once for the class. The first test runs HttpDataExportTrait's header chain on a servlet
 * response and on a JAX-RS builder generated at run time, then compares the recorded header calls.
 * The others check TextIndexManager.suspended, a highlighter's default limit,
 * RecognizableObject.imageType and SignatureDuration stamps. They also check which flag and
 * duration a persistent file passes to the file service when it builds its URL.
 */
package jetbrains.youtrack.api.misc

import java.net.URLClassLoader
import java.util.concurrent.TimeUnit
import javax.servlet.http.HttpServletResponse
import javax.ws.rs.core.Response
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.rest.HttpDataExportTrait
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.api.textindex.TextIndexManager
import jetbrains.youtrack.api.textindex.TextSearchHighlighter
import jetbrains.youtrack.api.textindex.suspended
import jetbrains.youtrack.api.textrecognition.RecognizableObject
import jetbrains.youtrack.core.persistent.XdPersistentFile
import jetbrains.youtrack.core.transactional
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.springframework.cglib.proxy.Enhancer
import org.springframework.cglib.proxy.MethodInterceptor
import org.springframework.context.annotation.AnnotationConfigApplicationContext

class ExportIndexFilesTest {
    /**
     * Gives the trait's extension functions a receiver, so the tests can call them inside
     * with(Exporter).
     */
    object Exporter : HttpDataExportTrait

    @Test
    fun `export headers on a servlet response and on a response builder`() {
        val set = mutableListOf<String>()
        // Each header call is recorded as name=value, with a leading + for addHeader. The expected
        // list therefore shows which headers were appended rather than replaced.
        val response = fake<HttpServletResponse>("setHeader" to { set += "${it[0]}=${it[1]}" },
            "addHeader" to { set += "+${it[0]}=${it[1]}" }, "setCharacterEncoding" to { set += "encoding=${it[0]}" })
        with(Exporter) { response.noCache().withUtf8().withMime("text/csv").withAttachment("my report.csv") }
        val noCache = listOf("Expires=0", "Cache-Control=no-store, no-cache, must-revalidate")
        // The plain filename keeps its space; the filename* form is UTF-8 percent-encoded, so the
        // space becomes %20.
        val attachment = "Content-Disposition=attachment;filename=\"my report.csv\"; filename*=UTF-8''my%20report.csv"
        // On a servlet response the second Cache-Control value is added with addHeader, so it sits
        // beside the first. UTF-8 goes through setCharacterEncoding instead of into Content-Type.
        assertEquals(noCache + listOf("+Cache-Control=post-check=0, pre-check=0", "Pragma=no-cache", "encoding=UTF-8",
            "Content-Type=text/csv", attachment), set)
        val sent = mutableListOf<String>()
        val builder = Enhancer().apply { // a caller's builder, made at run time in its superclass's package
            setSuperclass(Response.ResponseBuilder::class.java)
            setNamingPolicy { _, _, _, _ -> "javax.ws.rs.core.CallerResponseBuilder" }
            // Every intercepted call returns the proxy itself, so the fluent chain keeps going;
            // only header calls are recorded.
            setCallback(MethodInterceptor { self, m, a, _ -> self.also { if (m.name == "header") sent += "${a[0]}=${a[1]}" } })
        }.create() as Response.ResponseBuilder
        with(Exporter) { builder.noCache().withMime("text/csv").withAttachment("my report.csv") }
        // On a builder the charset is appended to Content-Type as " ;charset=utf-8" even though
        // withUtf8 is not called, and the second Cache-Control also goes through header.
        assertEquals(noCache + listOf("Cache-Control=post-check=0, pre-check=0", "Pragma=no-cache",
            "Content-Type=text/csv ;charset=utf-8", attachment), sent)
    }

    @Test
    fun `indexing is suspended for a block, highlight limit and image type`() {
        val calls = mutableListOf<String>()
        val manager = fake<TextIndexManager>("suspendIndexing" to { calls += "suspend" }, "resumeIndexing" to { calls += "resume" })
        // suspended brackets the block with suspendIndexing and resumeIndexing and returns the
        // block's value, here 7.
        assertEquals(7, manager.suspended { calls += "block"; 7 })
        // When the block throws, the exception reaches the caller and resumeIndexing still runs,
        // as the last two recorded calls show.
        assertThrows(IllegalStateException::class.java) { manager.suspended { throw IllegalStateException() } }
        assertEquals(listOf("suspend", "block", "resume", "suspend", "resume"), calls)
        val highlighter = object : TextSearchHighlighter {
            // Echoes the limit it receives, so the assertion below reads the value the
            // two-argument call supplies.
            override fun getOffsets(text: String, query: String, textMaxLength: Int) = listOf(intArrayOf(textMaxLength))
        }
        // For the 11-character text, the two-argument call passes 11 as the limit.
        assertEquals(11, highlighter.getOffsets("hello world", "world").single()[0])
        fun image(extension: String?, mime: String?) =
            fake<RecognizableObject>("getExtension" to { extension }, "getMimeType" to { mime })
        // The extension wins over the MIME type (png, not jpeg). Without an extension the MIME
        // subtype is used, and with neither the type is null.
        assertEquals(listOf("png", "jpeg", null), listOf(image("png", "image/jpeg"), image(null, "image/jpeg"), image(null, null)).map { it.imageType })
    }

    @Test
    fun `signatures expire at midnight UTC, drafts on a 20-minute mark, file URLs are signed for their use`() {
        val now = System.currentTimeMillis()
        // The WEB stamp is the start of the UTC day three days ahead.
        assertEquals(DateTime(now + TimeUnit.DAYS.toMillis(3), DateTimeZone.UTC).withTimeAtStartOfDay().millis, SignatureDuration.WEB.timeStamp)
        val draft = DateTime(SignatureDuration.DRAFT.timeStamp, DateTimeZone.UTC)
        // The sum is zero only when the minute is a multiple of 20 and the seconds and
        // milliseconds are zero.
        assertEquals(0, draft.minuteOfHour % 20 + draft.secondOfMinute + draft.millisOfSecond)
        // The DRAFT stamp lies 10 to 31 minutes ahead of now.
        assertTrue(draft.millis - now in 600_000..1_860_000, "$draft")
        // The custom duration is read when the class loads: load it afresh with the property set.
        val jars = listOf(SignatureDuration::class, DateTime::class, Unit::class).map { it.java.protectionDomain.codeSource.location }
        System.setProperty("jetbrains.youtrack.signature.duration", "60000")
        // A null parent keeps the already loaded class out of reach, so this copy is initialized
        // again and reads the property.
        val custom = URLClassLoader(jars.toTypedArray(), null).use {
            val type = it.loadClass(SignatureDuration::class.java.name)
            // Reflection is needed because the class from the new loader is a different type; the
            // Kotlin property timeStamp is read through its getter.
            type.getMethod("getTimeStamp").invoke(type.getField("WEB").get(null)) as Long
        }
        // Cleared at once so later code sees the default duration.
        System.clearProperty("jetbrains.youtrack.signature.duration")
        // With a 60000 ms duration the stamp is now plus one minute, with no midnight rounding; up
        // to 5 s is allowed for loading.
        assertTrue(custom - now in 60000..65000, "${custom - now}")

        val file = transactional { XdPersistentFile.new_() }
        // fileUrl() passes true and WEB, and fileUrl(false) passes false and WORKFLOW, as echoed
        // back by urlOf.
        assertEquals(listOf("true WEB", "false WORKFLOW"), listOf(file.fileUrl(), file.fileUrl(false)))
    }

    companion object {
        private lateinit var context: AnnotationConfigApplicationContext

        @BeforeAll
        @JvmStatic
        fun start() {
            // urlOf returns its second and third arguments joined by a space.
            context = startContext("persistentFileService" to fake<IPersistentFileService>("urlOf" to { "${it[1]} ${it[2]}" }))
        }

        @AfterAll
        @JvmStatic
        fun stop() = context.close()
    }
}
