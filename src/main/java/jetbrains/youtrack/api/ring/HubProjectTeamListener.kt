/*
 * Listener that receives a hub team Entity through hubTeamCreated.
 */
package jetbrains.youtrack.api.ring

import jetbrains.exodus.entitystore.Entity

public interface HubProjectTeamListener {
    public fun hubTeamCreated(hubTeam:Entity)
}
