/*
 * Describes one entity type's field names and an optional text extractor per field.
 */
package jetbrains.youtrack.api.textindex

interface TextIndexEntityMetaData {

    val entityType: String
    val fieldNames: Array<String>

    fun getFieldTextExtractor(fieldName: String): FieldTextExtractor?
}
