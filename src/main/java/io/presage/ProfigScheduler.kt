/*
 * Interface for scheduling a job after a delay, or cancelling it.
 */
package io.presage

interface ProfigScheduler {
    fun cancelJob()
    fun scheduleJob(initialDelay: Long)
}
