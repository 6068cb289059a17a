/*
 * Publishes programs into the Android TV Watch Next row in the background. `doWork` checks login
 * through the presenter and then passes the worker in as the View. The presenter calls back into
 * `showWatchNextProgram` to insert rows and into `deleteProgram` to remove them by id. Each insert
 * builds a `WatchNextProgram` and writes it through the content resolver to the TvContract Watch
 * Next table, returning the new row id. The companion holds prebuilt periodic and one-time
 * requests under a shared tag.
 */
package com.beltera.tvrecommendations.workers

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.hilt.work.HiltWorker
import androidx.tvprovider.media.tv.WatchNextProgram
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.beltera.tvrecommendations.presenter.watchnext.WatchNextRowContract
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

@SuppressLint("RestrictedApi")
@HiltWorker
class UpdateWatchNextRowWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val presenter: WatchNextRowContract.Presenter
) : Worker(context, workerParams), WatchNextRowContract.View {

    /**
     * Reports success whether or not a user is logged in, so the schedule simply waits for its
     * next run.
     */
    override fun doWork(): Result {
        if (presenter.isUserLoggedIn()) {
            presenter.fetchWatchNextPrograms(this)
        }
        return Result.success()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun showWatchNextProgram(
        title: String,
        description: String,
        playbackUri: Uri,
        imageUrl: String,
        isLive: Boolean,
        startTimeUtcInMillis: Long?,
        endTimeUtcInMillis: Long?
    ): Long {
        val incompleteProgram = WatchNextProgram.Builder().apply {
            // watch next type "new"
            setWatchNextType(2)
            // program type: clip when live, event otherwise
            setType(if (isLive) 4 else 5)
            // Stamped when the builder runs, so each insert records the moment it was written as
            // its last engagement time.
            setLastEngagementTimeUtcMillis(System.currentTimeMillis())
            // 16:9 poster art
            setPosterArtAspectRatio(0)
            setPosterArtUri(Uri.parse(imageUrl))
            setTitle(title)
            setDescription(description)
            setIntentUri(playbackUri)
            setLive(isLive)
            // Start and end times are set only when given; a null leaves the builder's value
            // untouched.
            startTimeUtcInMillis?.let {
                setStartTimeUtcMillis(startTimeUtcInMillis)
            }
            endTimeUtcInMillis?.let {
                setEndTimeUtcMillis(endTimeUtcInMillis)
            }
        }
        val program = incompleteProgram.build()

        // Stays -1 when `insert` returns null or throws, so callers get one sentinel value for
        // both outcomes.
        var recordId = -1L
        try {
            val cr = applicationContext.contentResolver
            cr.insert(TvContract.WatchNextPrograms.CONTENT_URI, program.toContentValues())?.let {
                // `parseId` reads the trailing path segment, so a returned Uri ending in /42
                // yields 42.
                recordId = ContentUris.parseId(it)
            }
        } catch (e: Exception) {
        }
        return recordId
    }

    override fun deleteProgram(programId: Long) {
        ContentDeleter.deleteWatchNextProgram(applicationContext, programId)
    }

    /**
     * Recomputed from resources on every read rather than cached, and the float pixel size is
     * truncated by `toInt`.
     */
    override val imageWidth: Int get() =
        applicationContext.resources.getDimension(com.beltera.tvrecommendations.R.dimen.recommendation_image_width)
            .toInt()

    override val imageHeight: Int get() =
        applicationContext.resources.getDimension(com.beltera.tvrecommendations.R.dimen.recommendation_image_height)
            .toInt()

    companion object {
        // 15 minutes
        val periodicWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(UpdateWatchNextRowWorker::class.java, 900000L, TimeUnit.MILLISECONDS)
                .addTag("UpdateWatchNextRow")
                .setConstraints(WorkRequestProvider.constraints)
                .build()
        val oneTimeWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UpdateWatchNextRowWorker::class.java)
                .addTag("UpdateWatchNextRow")
                .setConstraints(WorkRequestProvider.constraints)
                .build()
    }
}
