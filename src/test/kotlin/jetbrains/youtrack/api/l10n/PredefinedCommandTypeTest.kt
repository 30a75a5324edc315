/*
 * Checks the names of `PredefinedCommandType` and which types are composite. In a context without
 * the `predefinedFieldTag` and `predefinedFieldStar` beans no type is composite. With them,
 * `untag` and `unstar` become composite and take those beans as their category. A test override of
 * the category lasts until it is reset, and `finally` resets it because the enum constants are
 * shared.
 */
package jetbrains.youtrack.api.l10n

import java.util.Locale
import jetbrains.youtrack.api.commands.PredefinedCommandType
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.api.startContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

object PlusOne : IdBasedTranslatableEnum {
    override val localizationId = "PredefinedCommandType.plusOne"
}

class PredefinedCommandTypeTest {
    @Test
    fun `command types are named from the bundle and composite with the caller's field beans`() {
        val types = PredefinedCommandType.values().toList()
        startContext().use {
            val names = listOf("add", "remove", "comment", "delete", "untag", "unstar", "vote", "+1", "unvote")
            assertEquals(names, types.map { it.toString() })
            // Names in German are the same as the default ones.
            assertEquals(names, types.map { it.getName(Locale.GERMAN) })
            assertTrue(types.none { it.isComposite() })
            assertEquals(listOf("+1", "+1", "+1"), listOf(PlusOne.presentation(), PlusOne.presentation(Locale.GERMAN), PlusOne.getName()))
        }
        val tag = fake<IField>()
        val star = fake<IField>()
        startContext("predefinedFieldTag" to tag, "predefinedFieldStar" to star).use {
            assertEquals(listOf(PredefinedCommandType.untag, PredefinedCommandType.unstar), types.filter { it.isComposite() })
            assertSame(tag, PredefinedCommandType.untag.category)
            assertSame(star, PredefinedCommandType.unstar.category)
            assertNull(PredefinedCommandType.add.category)
            val forTests = fake<IField>()
            try {
                PredefinedCommandType.untag.setCategoryForTests(forTests)
                PredefinedCommandType.add.setCategoryForTests(forTests)
                assertSame(forTests, PredefinedCommandType.untag.category)
                assertFalse(PredefinedCommandType.add.isComposite())
            } finally {
                PredefinedCommandType.untag.resetCategoryForTests()
                PredefinedCommandType.add.resetCategoryForTests()
            }
            // After the reset, the category is the context's bean again.
            assertSame(tag, PredefinedCommandType.untag.category)
        }
    }
}
