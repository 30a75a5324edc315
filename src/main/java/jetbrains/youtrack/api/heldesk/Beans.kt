/*
 * Looks up helpdesk services from the Spring service locator each time a property is read, so
 * nothing is cached here.
 */
package jetbrains.youtrack.api.heldesk

import jetbrains.youtrack.spring.runtime.ServiceLocator

/**
 * The bean name is the simple class name with its first letter lowercased, so HelpdeskApi resolves
 * to helpdeskApi.
 */
val helpdeskApi: HelpdeskApi
    get() = ServiceLocator.getBean(HelpdeskApi::class.java.simpleName
            .replaceFirstChar { c -> c.lowercase() }) as HelpdeskApi

val helpdeskReporterService: HelpdeskReporterService
    get() = ServiceLocator.getBean(HelpdeskReporterService::class.java.simpleName
            .replaceFirstChar { c -> c.lowercase() }) as HelpdeskReporterService

val projectReportersProvider: ProjectReportersProvider
    get() {
        // The provider is reached through a container bean and its get(), not looked up directly.
        val projectReportersProviderContainer = ServiceLocator.getBean("projectReportersProviderContainer") as ProjectReportersProviderContainer
        return projectReportersProviderContainer.get()
    }
