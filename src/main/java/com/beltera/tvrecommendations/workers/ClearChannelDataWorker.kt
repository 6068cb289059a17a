/*
 * A WorkManager job that removes everything the app published to the TV provider and resets the
 * stored ids. doJob runs three steps in order: preview programs, then watch-next programs, then
 * the default channel. ContentDeleter catches and logs each deletion failure, so the job always
 * reports success.
 */
package com.beltera.tvrecommendations.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.beltera.tvrecommendations.services.tvpreferences.TvPreferencesApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

@HiltWorker
class ClearChannelDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Field injection: reading this before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tvPreferencesApi: TvPreferencesApi

    override fun doWork(): Result {
        doJob()
        return Result.success()
    }

    fun doJob() {
        clearRecommendationPrograms()
        clearWatchNextPrograms()
        clearDefaultChannel()
    }

    fun clearRecommendationPrograms() {
        // Ids equal to -1 are skipped. The stored set is emptied after the deletions, through also
        // on the Unit returned by forEach.
        tvPreferencesApi.currentProgramIds
            .filterNot { it == -1L }
            .forEach { programId -> ContentDeleter.deleteRecommendationProgram(applicationContext, programId) }
            .also { tvPreferencesApi.setCurrentProgramIds(emptySet()) }
    }

    /**
     * Unlike clearRecommendationPrograms, this step leaves the stored play-next ids in place.
     */
    fun clearWatchNextPrograms() {
        tvPreferencesApi.currentPlayNextProgramIds
            .filterNot { it == -1L }
            .forEach { programId -> ContentDeleter.deleteWatchNextProgram(applicationContext, programId) }
    }

    fun clearDefaultChannel() {
        // When no id is stored, getDefaultChannelId returns -1 and the delete is still attempted
        // with that id. The stored key is removed afterward in either case.
        tvPreferencesApi.getDefaultChannelId()
            .let { channelId -> ContentDeleter.deleteChannel(applicationContext, channelId) }
            .also { tvPreferencesApi.clearDefaultChannelId() }
    }

    companion object {
        /**
         * Built once, when the companion is first accessed. The constraints value is resolved from
         * WorkRequestProvider through with.
         */
        val oneTimeWorkRequest =
            with(WorkRequestProvider) {
                OneTimeWorkRequest.Builder(ClearChannelDataWorker::class.java)
                    .addTag("ClearChannelData")
                    .setConstraints(constraints)
                    .build()
            }
    }
}
