/*
 * Schedules and cancels one JobScheduler job that runs ProfigJobService after a delay; both calls
 * share a fixed job ID, so rescheduling replaces any pending job.
 */
package io.presage

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build

import io.presage.common.profig.schedule.ProfigJobService

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ProfigJobScheduler(private val context: Context) : ProfigScheduler {
    private val jobScheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE)
        as JobScheduler

    override fun cancelJob() {
        jobScheduler.cancel(JOB_ID)
    }

    /**
     * For an initialDelay of 10000 ms, the job runs no earlier than 10000 ms and is forced by
     * 12000 ms.
     */
    override fun scheduleJob(initialDelay: Long) {
        val serviceComponent = ComponentName(context, ProfigJobService::class.java)
        // The deadline leaves 20% slack beyond the minimum latency.
        val builder = JobInfo.Builder(JOB_ID, serviceComponent)
                .setMinimumLatency(initialDelay)
                .setOverrideDeadline((initialDelay * 1.20).toLong())
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
        jobScheduler.schedule(builder.build())
    }

    companion object {
        /**
         * Shared by scheduleJob and cancelJob, so cancelling removes the scheduled job.
         */
        private const val JOB_ID = 475439765
    }
}
