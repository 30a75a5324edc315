/*
 * Contract for supplying a collection of base URL strings.
 */
package jetbrains.youtrack.api.ring

interface BaseUrlProvider {
    val baseUrls: Collection<String>
}
