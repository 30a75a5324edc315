/*
 * Extends the generic API with access to a BaseAccountsClient instance.
 */
package jetbrains.youtrack.api.ring

import jetbrains.jetpass.client.accounts.BaseAccountsClient
import jetbrains.jetpass.dao.remote.api.API

interface RingAPI : API {
    val ringClient: BaseAccountsClient
}
