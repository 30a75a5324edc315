/*
 * Alias flags, each with a bit and a one-letter code. toMask folds flags into an int, and
 * decodeFromMask or decodeFromString turns a mask or a code string back into flags.
 */
package jetbrains.youtrack.api.parser

enum class AliasFlag constructor(bit: Int, private val code: Char) {
    SORT(1, 's'),
    PRESENTATION(2, 'p'),
    FILTER(3, 'f'),
    VISIBILITY(4, 'v'),
    COMMAND(5, 'c'),
    HAS(6, 'h');

    /**
     * Bits start at 1, so SORT is 2 and HAS is 64, and bit 0 is never set.
     */
    private val flag = 1 shl bit

    fun `is`(mask: Int): Boolean {
        // Infix and binds tighter than !=, so this tests (mask and flag) != 0.
        return mask and this.flag != 0
    }

    companion object {

        fun toMask(vararg flags: AliasFlag?): Int {
            var res = 0

            for (flag in flags) {
                // Null entries add nothing, so toMask(SORT, null, FILTER) is 2 or 8 = 10.
                res = res or (flag?.flag ?: 0)
            }

            return res
        }

        fun decodeFromString(flags: String?): Array<AliasFlag> {
            val res = mutableListOf<AliasFlag>()

            if (!flags.isNullOrEmpty()) {
                for (flag in AliasFlag.values()) {
                    // Results follow enum order, not string order, and unknown characters are
                    // ignored, so "cf" yields [FILTER, COMMAND].
                    if (flags.indexOf(flag.code) != -1) {
                        res.add(flag)
                    }
                }
            }

            return res.toTypedArray()
        }

        fun decodeFromMask(mask: Int): Array<AliasFlag> {
            val res = mutableListOf<AliasFlag>()

            for (flag in AliasFlag.values()) {
                // Example: mask 10 yields [SORT, FILTER], and bits above 64 are ignored.
                if (mask and flag.flag != 0) {
                    res.add(flag)
                }
            }

            return res.toTypedArray()
        }
    }
}
