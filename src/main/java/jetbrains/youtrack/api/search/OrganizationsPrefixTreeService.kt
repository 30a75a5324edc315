/*
 * Declares two calls that turn organization support on and off.
 */
package jetbrains.youtrack.api.search

interface OrganizationsPrefixTreeService {
  fun enableOrganizations()
  fun disableOrganizations()
}
