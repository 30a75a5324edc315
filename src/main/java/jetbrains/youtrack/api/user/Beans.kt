/*
 * Top-level getters that look up user services by bean name in the ServiceLocator on every access
 * and then cast each result to its interface.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.spring.runtime.ServiceLocator

val userGroupMergeHandlers get()= ServiceLocator.getBean("userGroupMergeHandlers") as UserGroupMergeHandlers
val userMergeHandlers get()= ServiceLocator.getBean("userMergeHandlers") as UserMergeHandlers
val userAnonymizationService get() = ServiceLocator.getBean("userAnonymizationService") as UserAnonymizationService
/**
 * The bean name here is userProfileService, which differs from the property name.
 */
val userProfileProvider get() = ServiceLocator.getBean("userProfileService") as UserProfileProvider
