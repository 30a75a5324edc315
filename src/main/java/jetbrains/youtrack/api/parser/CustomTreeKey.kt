/*
 * Spring component that serves as an identity prefix collection key over Any and has no body.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.parser.api.IdentityPrefixCollectionKey

import org.springframework.stereotype.Component

@Component
class CustomTreeKey: IdentityPrefixCollectionKey<Any>
