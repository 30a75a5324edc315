/*
 * Pairs a field group with one of its values. Equality and hash come from the value, and the id
 * combines the group's first alias with that hash.
 */
package jetbrains.youtrack.api.parser

class FilterParam(val filterGroup: IField, val filterField: IFieldValue<*>) {
    /**
     * Computed once. Alias "state" with hash -42 gives "state$42", because '-' becomes '$'.
     */
    val id by lazy { groupName + hashCode().toString().replace('-', '$') }

    val groupName: String
        get() = filterGroup.aliases.first().alias

    override fun equals(other: Any?): Boolean {
        return other is FilterParam && this.id == other.id && this.filterField == other.filterField
    }

    override fun hashCode(): Int {
        return filterField.hashCode()
    }

    val displayName: String
        get() = filterField.getDisplayName(filterGroup) ?: filterField.name.orEmpty()

    fun getDisplayNameWithoutMe(): String =
        (this.filterField as? IMyFieldValue)?.user?.fullName ?: this.displayName

}
