/*
 * Declares BeanContainer, an interface with no members; WebLocalScope stores one per thread.
 */
package jetbrains.youtrack.spring.controller

interface BeanContainer
