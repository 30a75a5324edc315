/*
 * Looks up the statistics service bean by name on each read.
 */
package jetbrains.youtrack.api.statistics

import jetbrains.youtrack.spring.runtime.ServiceLocator

val statisticsService: StatisticsService
    get() = ServiceLocator.getBean("statService") as StatisticsService
