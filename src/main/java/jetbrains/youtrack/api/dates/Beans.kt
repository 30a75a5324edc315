/*
 * Resolves the date formats provider from the service locator once, when this file's values are
 * first initialized.
 */
package jetbrains.youtrack.api.dates

import jetbrains.youtrack.spring.runtime.ServiceLocator

val dateFormats: DateFormatsProvider = ServiceLocator.getBean("dateFormats") as DateFormatsProvider
