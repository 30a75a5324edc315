@file:JvmName("ThreadLocalToggleKt")

package jetbrains.youtrack.api.application

/**
 *  Sets `toggle` on, runs `action(...)` and sets `toggle` to its previous value even in case of exception.
 */
public inline fun <T> runWith(toggle: ThreadLocalToggle?, action: () -> T): T {
    // A null toggle just runs the action, with nothing to restore.
    if (toggle == null) return action()
    val wasOn = toggle.isOn
    // Only a toggle this call switched on is switched off again, so nested calls keep an outer on
    // state.
    if (!wasOn) {
        toggle.on()
    }
    try {
        return action()
    } finally {
        if (!wasOn) {
            toggle.off()
        }
    }
}

/**
 * Sets all toggles on, runs `action(...)` and sets all toggles to their previous values even in case of exception.
 */
public inline fun <T> runWith(vararg toggles: ThreadLocalToggle?, action: () -> T): T {
    val wasOns = toggles.filterNotNull().map {
        val isOn = it.isOn
        if (!isOn) {
            it.on()
        }
        it to isOn
    }
    try {
        return action()
    } finally {
        // Restored in reverse order of switching on. Null toggles were dropped beforehand.
        for ((t, wasOn) in wasOns.asReversed()) {
            if (!wasOn) {
                t.off()
            }
        }
    }
}
