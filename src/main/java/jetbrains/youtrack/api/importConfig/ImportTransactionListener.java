package jetbrains.youtrack.api.importConfig;

import jetbrains.exodus.database.TransientStoreSessionListener;

/**
 * Please implement {@link TransientStoreSessionListener} instead.
 */
@Deprecated
public interface ImportTransactionListener extends TransientStoreSessionListener {
}
