/*
 * Decides whether a transaction's entity change applies and maps a change to the set of entities
 * it affects.
 */
package jetbrains.youtrack.api.workflow.configuration

import jetbrains.exodus.database.TransientEntityChange
import kotlinx.dnq.XdEntity

interface TransactionChangesAnalyzer {

    fun isApplicableTo(change: TransientEntityChange): Boolean

    fun getAffectedEntities(change: TransientEntityChange): Set<XdEntity>
}
