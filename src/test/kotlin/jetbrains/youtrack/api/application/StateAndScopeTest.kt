/*
 * Checks that application states compare in order, that thread-local toggles are on only while a
 * block runs, and that a bean container is bound to the thread only for the scoped action. The
 * `Toggle` instances share one log, so the order in which `runWith` switches them can be asserted.
 * The scope test runs actions through `transactionalInScope`, `inLocalScope` and a
 * `LocalScopedDelegate`, and checks that neither the container nor a thread session stays set
 * afterwards.
 */
package jetbrains.youtrack.api.application

import jetbrains.youtrack.api.application.ApplicationState.RUNNING
import jetbrains.youtrack.api.application.ApplicationState.SHUTTING_DOWN
import jetbrains.youtrack.api.application.ApplicationState.SPRING_STARTING
import jetbrains.youtrack.api.fake
import jetbrains.youtrack.api.webr.ContainerAware
import jetbrains.youtrack.api.webr.LocalScopedDelegate
import jetbrains.youtrack.api.webr.inLocalScope
import jetbrains.youtrack.api.webr.transactionalInScope
import jetbrains.youtrack.core.TransientStoreContainer
import jetbrains.youtrack.spring.controller.BeanContainer
import jetbrains.youtrack.spring.controller.WebLocalScope
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * Each switch is appended to the shared log with the toggle's name, so a test can assert both
 * which toggles were switched and in what order.
 */
private class Toggle(private val name: String, private val log: MutableList<String>) : ThreadLocalToggle {
    override var isOn = false
    override fun on() { isOn = true; log += "$name on" }
    override fun off() { isOn = false; log += "$name off" }
}

class StateAndScopeTest {
    private val store = TransientStoreContainer.store

    @Test
    fun `states keep their order and toggles are on for a block only`() {
        assertTrue(SPRING_STARTING.isEarlierThan(RUNNING) && SHUTTING_DOWN.isLaterThan(RUNNING))
        assertFalse(RUNNING.isEarlierThan(RUNNING) || RUNNING.isLaterThan(RUNNING))
        // `isShuttingDown` follows the holder's `get()`: false for RUNNING and true for
        // SHUTTING_DOWN.
        assertEquals(listOf(false, true), listOf(RUNNING, SHUTTING_DOWN).map { state ->
            fake<ApplicationStateHolder>("get" to { state }).isShuttingDown
        })
        val log = mutableListOf<String>()
        val (a, b, c) = listOf("a", "b", "c").map { Toggle(it, log) }
        // The engine's disabled toggle is `a`, so `isDisabled()` reports whether `a` is on.
        val engine = fake<RuleEngine>("getDisabled" to { a })
        // `runWith` returns the block's result, and the toggle is on while the block runs.
        assertEquals(1, runWith(a) { assertTrue(engine.isDisabled()); 1 })
        assertThrows<IllegalStateException> { runWith(a) { error("x") } }
        assertFalse(engine.isDisabled())
        b.on()
        runWith(b) {}
        log.clear()
        // The null entry is skipped, and `b` was already on, so only `a` and `c` are switched: on
        // in list order, then off in reverse order, even when the block throws.
        assertThrows<IllegalStateException> { runWith(a, null, b, c) { assertTrue(a.isOn && c.isOn); error("x") } }
        assertEquals(listOf("a on", "c on", "c off", "a off"), log)
        // A toggle that was already on before `runWith` is left on, and the log shows it was never
        // touched.
        assertTrue(b.isOn)
    }

    @Test
    fun `local scope holds the container for the action only`() {
        val scope = object : BeanContainer {}
        // Reading the container when no scope is active throws, so this asserts that no scope is
        // left over.
        fun noContainer() = assertThrows<IllegalStateException> { WebLocalScope.container }
        assertThrows<ArithmeticException> {
            // Inside the block the container is bound and the argument is the thread's session;
            // the arithmetic exception reaches the caller unwrapped.
            scope.transactionalInScope { assertSame(scope, WebLocalScope.container); assertSame(store.threadSession, it); 1 / 0 }
        }
        noContainer()
        // The failed transaction leaves no session on the thread.
        assertNull(store.threadSession)
        assertThrows<ArithmeticException> { scope.inLocalScope { assertSame(scope, WebLocalScope.container); 1 / 0 } }
        noContainer()

        var reads = 0
        val delegate = scope.inLocalScope {
            // The delegate is built inside a scope, but its getter runs later, when it is read.
            LocalScopedDelegate { assertSame(scope, WebLocalScope.container); assertNotNull(store.threadSession); ++reads }
        }
        val value by delegate
        // Each read runs the getter again inside the scope and a transaction, so the value is not
        // cached: the first read gives 1, the second 2.
        assertEquals(listOf(1, 2), listOf(value, value))
        noContainer()

        val aware = object : ContainerAware { override val container = scope }
        val e = assertThrows<Exception> { aware.transactionalInScope { error("boom") } }
        // Through `ContainerAware`, a failure comes back as a plain `Exception` whose message is
        // the original exception's `toString()`. A `BeanContainer` instead rethrows the original
        // exception as it is.
        assertEquals(Exception::class.java to "java.lang.IllegalStateException: boom", e.javaClass to e.message)
    }
}
