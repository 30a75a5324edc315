/*
 * Defines the Spring bean notificationsTaskExecutor, a thread pool of 3 to 6 threads.
 */
package jetbrains.youtrack.api.notifications

import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor

@Configuration
class NotificationsTaskExecutorConfiguration {

    @Bean("notificationsTaskExecutor")
    fun getTaskExecutor(): ThreadPoolTaskExecutor {
        val taskExecutor = ThreadPoolTaskExecutor()
        taskExecutor.corePoolSize = 3
        // Threads beyond the 3 core ones start only once the queue is full, and Spring's default
        // queue is unbounded.
        taskExecutor.maxPoolSize = 6
        return taskExecutor
    }
}
