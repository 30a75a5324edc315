/*
 * Checks parser helpers: AliasFlag mask and letter-code conversions, and FilterParam ids, equality
 * and display names. It also covers Suggestion state with its lazily computed category name, its
 * REST copy, and RenderingUtil's complex-name checks. Only the FilterParam test opens a
 * transaction, to create a user and set it as the logged-in one.
 */
package jetbrains.youtrack.api.misc

import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.parser.AliasFlag
import jetbrains.youtrack.api.parser.AliasFlag.COMMAND
import jetbrains.youtrack.api.parser.AliasFlag.FILTER
import jetbrains.youtrack.api.parser.AliasFlag.HAS
import jetbrains.youtrack.api.parser.AliasFlag.SORT
import jetbrains.youtrack.api.parser.FieldAlias
import jetbrains.youtrack.api.parser.FilterParam
import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.api.parser.IFieldValue
import jetbrains.youtrack.api.parser.IMyFieldValue
import jetbrains.youtrack.api.parser.Suggestion
import jetbrains.youtrack.api.parser.SuggestionType
import jetbrains.youtrack.api.rest.Suggestion as RestSuggestion
import jetbrains.youtrack.api.search.RenderingUtil
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.security.loggedInUserOrNull
import jetbrains.youtrack.core.transactional
import jetbrains.youtrack.parser.base.SuggestItemImpl
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class QueryHelpersTest {
    @Test
    fun `alias flags to and from masks and codes`() {
        // A null flag is skipped when the mask is built.
        assertEquals(66, AliasFlag.toMask(SORT, null, HAS))
        // Three letters yield two flags, so a repeated letter adds no second entry.
        assertArrayEquals(arrayOf(SORT, FILTER), AliasFlag.decodeFromString("fsf"))
        // Bits 1 and 256 are set on top of the two flags, yet decoding gives nothing extra.
        assertArrayEquals(arrayOf(COMMAND, HAS), AliasFlag.decodeFromMask(AliasFlag.toMask(COMMAND, HAS) or 1 or 256))
        assertTrue(SORT.`is`(66) && !FILTER.`is`(66))
    }

    @Test
    fun `a filter param's id, equality and display names`() {
        val state = fake<IField>("getAliases" to { listOf(fake<FieldAlias>("getAlias" to { "State" })) })
        fun value(hash: Int, display: String?) =
            fake<IFieldValue<String>>("hashCode" to { hash }, "getDisplayName" to { display }, "getName" to { "open" })
        transactional {
            val me = XdUser.new_ { login = "issue8.filter.me"; fullName = "Filter Me" }
            // Set for the block and reset in finally, so later code on this thread sees no
            // logged-in user.
            loggedInUserOrNull = me
            try {
                val open = value(-42, "Open")
                val param = FilterParam(state, open)
                // The id is the alias, a $ and the value's hash; a hash of -42 appears as 42.
                assertEquals("State\$42", param.id)
                val other = FilterParam(state, value(-42, null))
                // The same field and value give equal params. A value without a display name falls
                // back to its name, "open".
                assertEquals(listOf(param, "open"), listOf(FilterParam(state, open), other.displayName))
                // Only the hash differs from param, and that is enough to make them unequal.
                assertNotEquals(param, FilterParam(state, value(42, "Open")))
                assertEquals(listOf("Open", "Open"), listOf(param.displayName, param.getDisplayNameWithoutMe()))
                val mine = fake<IMyFieldValue<String>>("getUser" to { me }, "getDisplayName" to { "me" })
                // For an IMyFieldValue, getDisplayNameWithoutMe gives the user's full name in
                // place of the display name "me".
                assertEquals("Filter Me", FilterParam(state, mine).getDisplayNameWithoutMe())
            } finally {
                loggedInUserOrNull = null
            }
        }
    }

    @Test
    fun `parser suggestions and their REST form`() {
        var calls = 0
        var computed: String? = null
        class Lazy(name: String?) : Suggestion("Open", null, 0, 4, 0, 4, SuggestionType.CATEGORY_VALUE, name) {
            /**
             * Counts calls so the test can see when the category name is computed and when it is
             * cached.
             */
            override fun calculateCategoryName() = computed.also { calls++ }
        }
        val full = Suggestion("Open", "state", 1, 5, 0, 4, SuggestionType.CATEGORY_NAME).apply { optionCssClass = "done"; categoryName = "State" }
        // A CATEGORY_NAME suggestion with a description is complete; an ERROR one without a
        // description is not.
        assertTrue(full.isComplete && !Suggestion("Open", null, 1, 5, 1, 4, SuggestionType.ERROR).isComplete)
        val short = Suggestion("Open", null, 1, 5, SuggestionType.ERROR)
        assertTrue(short.isHtmlDescription && !short.isComplete)
        assertEquals(3, short.getSuggestionType())
        // toString prints the type, the option, the half-open completion range and the
        // description.
        assertEquals("CATEGORY_NAME: Open [1, 5) state", full.toString())
        // The two-argument constructor gives a CATEGORY_VALUE with an empty range at 0.
        assertEquals("CATEGORY_VALUE: x [0, 0) y", Suggestion("x", "y").toString())

        assertEquals("Given", Lazy("Given").categoryName)
        // A name passed to the constructor is returned without computing.
        assertEquals(0, calls)
        val lazy = Lazy(null)
        // Both reads compute, because a null result is not kept: calls is now 2.
        assertNull(lazy.categoryName ?: lazy.categoryName)
        computed = "State"
        assertEquals("State", lazy.categoryName)
        computed = "Other"
        // The third computation returned "State", which is kept. The later change to computed is
        // not seen, and calls stays at 3.
        assertEquals(listOf("State", 3), listOf(lazy.categoryName, calls))

        val rest = RestSuggestion(full)
        // The REST form copies both ranges, the option and the description. It takes the CSS class
        // as className and uses the option as id.
        assertEquals(listOf(1, 5, 0, 4, "Open", "state", "done", "Open"), listOf(rest.completionStart, rest.completionEnd,
            rest.matchingStart, rest.matchingEnd, rest.option, rest.description, rest.className, rest.getId()))
        // An item with no CSS class leaves className null.
        assertNull(RestSuggestion(SuggestItemImpl().apply { option = "x" }).className)
        assertNull(RestSuggestion().option)
    }

    @Test
    fun `complex value and field names`() {
        // For values, a space or a leading - or { makes a name complex; a - inside the name does
        // not.
        assertEquals(listOf(false, false, false, true, true, true),
            listOf(null, "", "x-y", "a b", "-x", "{x").map(RenderingUtil::isComplexValueName))
        // For fields these cases go the other way: "x-y" is complex and "a b" is not.
        assertEquals(listOf(false, false, true), listOf(null, "a b", "x-y").map(RenderingUtil::isComplexFieldName))
    }
}
