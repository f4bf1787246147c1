/*
 * Checks under Robolectric that scheduling twice leaves one pending job and that cancelling leaves
 * none.
 */
package io.presage

import android.app.job.JobScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class ProfigJobSchedulerTest {
    @Test
    fun scheduleJobThenCancelJob() {
        val jobScheduler = getApplication().getSystemService(JobScheduler::class.java)!!
        val scheduler = ProfigJobScheduler(getApplication())
        scheduler.scheduleJob(10000)
        scheduler.scheduleJob(5000)
        // single() fails unless both calls leave exactly one pending job, and the expected 6000 ms
        // maximum delay follows the later 5000 ms request.
        assertEquals(6000, jobScheduler.allPendingJobs.single().maxExecutionDelayMillis)
        scheduler.cancelJob()
        assertEquals(0, jobScheduler.allPendingJobs.size)
    }
}
