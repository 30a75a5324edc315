/*
 * Checks UserService against a Spring context that is started once for the class, in which the
 * suspended-users flag and the anonymization service are fakes. The flag fake reads flagOn on
 * every call, so a test can switch it without restarting the context. The anonymization fake hides
 * a user whose login starts with t4-anon from any viewer other than that user. Each test runs
 * inside transactional, creates users whose logins start with t4-, and calls revert() as its last
 * step.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.api.features.FeatureFlag
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.startContext
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.revert
import jetbrains.youtrack.core.security.loggedInUserOrNull
import jetbrains.youtrack.core.transactional
import kotlinx.dnq.query.asIterable
import kotlinx.dnq.query.eq
import kotlinx.dnq.query.query
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.springframework.context.ConfigurableApplicationContext

class UserServiceTest {
    companion object {
        var flagOn = false
        lateinit var context: ConfigurableApplicationContext
        /**
         * Looked up from the context on each access, so it works only after start() has set
         * context.
         */
        val service get() = context.getBean(UserService::class.java)

        @BeforeAll
        @JvmStatic
        fun start() {
            context = startContext(
                "suspendedUsersFlag" to fake<FeatureFlag>("isEnabled" to { flagOn }),
                "userAnonymizationService" to fake<UserAnonymizationService>(
                    "shouldAnonymize" to { (user, viewer) -> user != viewer && (user as XdUser).login.startsWith("t4-anon") },
                    "getAnonymousLogin" to { "someone" },
                    "getAnonymousFullName" to { "" }))
        }

        @AfterAll
        @JvmStatic
        fun stop() = context.close()
    }

    @Test
    fun `root and guest are found, root again once it is no longer root, guest kept once found`() = transactional {
        // Clears every root flag and deletes any guest, so both lookups below start with nothing
        // to find.
        XdUser.query(XdUser::root eq true).asIterable().forEach { it.root = false }
        XdUser.query(XdUser::login eq "guest").asIterable().forEach { it.delete() }
        assertEquals("Root is not created", assertThrows(IllegalStateException::class.java) { service.root }.message)
        assertEquals("Guest is not created", assertThrows(IllegalStateException::class.java) { service.guest }.message)
        // Unlike guest, which throws, checkGuest gives null when no guest exists.
        assertNull(service.checkGuest())

        val first = user("t4-root").apply { root = true }
        assertEquals(first, service.root)
        // Unset before second is marked, so the next lookup has only one root to find.
        first.root = false
        val second = user("t4-root2").apply { root = true }
        assertEquals(second, service.root)

        val guest = user("guest")
        assertEquals(guest, service.checkGuest())
        assertEquals(guest, service.guest)
        // After the rename, checkGuest finds no guest, yet guest still returns the user it found
        // before; the test expects it to be kept once found.
        guest.login = "t4-former-guest"
        assertNull(service.checkGuest())
        assertEquals(guest, service.guest)
        revert()
    }

    @Test
    fun `a user is suspended only with the flag on, banned with the suspended badge`() = transactional {
        val suspended = user("t4-suspended").apply { banned = true; banBadge = "suspended" }
        val otherBadge = user("t4-banned").apply { banned = true; banBadge = "spam" }
        val notBanned = user("t4-not-banned").apply { banBadge = "suspended" }
        // The fake reads flagOn on each call, so this switch takes effect at once.
        flagOn = true
        assertTrue(service.isUserSuspended(suspended))
        // A user banned with another badge, or one carrying the badge without being banned, is not
        // suspended.
        assertFalse(service.isUserSuspended(otherBadge) || service.isUserSuspended(notBanned))
        flagOn = false
        // With the flag off, even the banned user with the suspended badge is not suspended.
        assertFalse(service.isUserSuspended(suspended))
        revert()
    }

    @Test
    fun `login and full name are anonymized as the service says, an empty name falls back to the login`() = transactional {
        val anon = user("t4-anon", "")
        val named = user("t4-named", "Named User")
        val unnamed = user("t4-unnamed-user", "")
        // With no user logged in, t4-anon gets the fake login someone, while a login without that
        // prefix is kept.
        assertEquals(listOf("someone", "t4-named"), listOf(anon, named).map { userAnonymizationService.getLoginOrAnonymize(it) })
        // The anonymized full name is the fake's empty string, while t4-unnamed-user, whose own
        // name is empty, falls back to its login.
        assertEquals(listOf("", "Named User", "t4-unnamed-user"), listOf(anon, named, unnamed).map { userAnonymizationService.getFullNameOrAnonymize(it) })
        // The viewer is now the user itself, so the fake declines to anonymize and both calls give
        // t4-anon, the full name falling back to the login because it is empty.
        loggedInUserOrNull = anon
        try {
            assertEquals("t4-anon", userAnonymizationService.getLoginOrAnonymize(anon))
            assertEquals("t4-anon", userAnonymizationService.getFullNameOrAnonymize(anon))
        } finally {
            loggedInUserOrNull = null
        }
        revert()
    }
}
