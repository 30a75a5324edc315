/*
 * Creates the program's one entity store the first time the object is used, from the model
 * metadata that DnqUtils returns, cast to ModelMetaDataImpl.
 */
package jetbrains.youtrack.core

import jetbrains.exodus.database.TransientEntityStore
import jetbrains.exodus.query.metadata.ModelMetaDataImpl
import jetbrains.teamsys.dnq.runtime.util.DnqUtils
import kotlinx.dnq.store.container.StoreContainer

/**
 * Holds the one entity store of the program.
 */
object TransientStoreContainer : StoreContainer {
    override val store = TransientEntityStore(DnqUtils.getModelMetaData() as ModelMetaDataImpl)
}
