package jetbrains.youtrack.core.watch

/**
 * The kind of a watch rule.
 */
interface RuleType {
    companion object {
        /**
         * Whether the two masks share a bit.
         */
        fun matches(mask: Int, eventMask: Int): Boolean = (mask and eventMask) != 0
    }
}
