package io.presage.common.profig.schedule

import android.app.job.JobParameters
import android.app.job.JobService

/**
 * Stand-in for the profig sync, which needs its server.
 */
class ProfigJobService : JobService() {
    override fun onStartJob(params: JobParameters) = false

    override fun onStopJob(params: JobParameters) = false
}
