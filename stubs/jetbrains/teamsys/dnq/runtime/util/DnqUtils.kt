// Stand-in for the maker's entity ORM runtime, which is not used here: the members this project calls.
package jetbrains.teamsys.dnq.runtime.util

import jetbrains.exodus.query.metadata.ModelMetaData
import jetbrains.exodus.query.metadata.ModelMetaDataImpl

object DnqUtils {
    private val modelMetaData = ModelMetaDataImpl()

    /**
     * The one model of the program's entity types.
     */
    fun getModelMetaData(): ModelMetaData = modelMetaData
}
