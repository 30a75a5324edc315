/*
 * Presents one field as a name, string value, optional colors and display flags.
 */
package jetbrains.youtrack.api.notifications

interface IFieldAdapter {
    fun getName(): String

    fun getValue(): String

    fun getBackgroundColor(): String?

    fun getForegroundColor(): String?

    fun isMultiValue(): Boolean

    fun isReadAccessible(): Boolean

    fun isUsingMarkup(): Boolean
}
