/*
 * Refreshes TV recommendation notifications in the background under WorkManager. When `doWork`
 * runs and the presenter reports a logged-in user, the worker passes itself to the presenter as
 * the View. The presenter then drives the flow and calls back into the image size getters,
 * `downloadImage` and `showNotification`. `showNotification` turns each item into a
 * `ContentRecommendation` and posts it through `NotificationManager`.
 */
package com.beltera.tvrecommendations.workers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.recommendation.app.ContentRecommendation
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.beltera.tvrecommendations.presenter.row.RecommendationsRowContract
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

@HiltWorker
class UpdateRecommendationsRowWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val presenter: RecommendationsRowContract.Presenter
) : Worker(context, workerParams), RecommendationsRowContract.View {

    /**
     * Returns success in both branches, even when nobody is logged in, so WorkManager never
     * retries this work or marks it failed on its own.
     */
    override fun doWork(): Result {
        if (presenter.isUserLoggedIn()) {
            presenter.fetchRecommendations(this)
        }
        return Result.success()
    }

    override fun showNotification(
        notificationId: Int,
        eventId: String,
        title: String,
        description: String,
        imageBitmap: Bitmap,
        playbackUri: Uri
    ) {
        val intent = buildPlaybackIntent(playbackUri)
        // The `eventId` becomes the recommendation's id tag, and tapping the recommendation
        // launches an activity with a VIEW intent on `playbackUri`.
        val notification =
            ContentRecommendation.Builder()
                .setIdTag(eventId)
                .setBadgeIcon(com.beltera.tvrecommendations.R.drawable.tv_channel_logo)
                .setTitle(title)
                .setText(description)
                .setContentImage(imageBitmap)
                .setContentIntentData(
                    ContentRecommendation.INTENT_TYPE_ACTIVITY,
                    intent,
                    0, null
                )
                .build()
                .getNotificationObject(applicationContext)

        // Posting under an id that is already in use replaces that notification rather than adding
        // another one.
        notify(notificationId, notification)
    }

    /**
     * `getDimension` returns pixels as a float and `toInt` truncates, so 180.75 px becomes 180.
     */
    override fun getImageWidth(): Int =
        applicationContext.resources.getDimension(com.beltera.tvrecommendations.R.dimen.recommendation_image_width)
            .toInt()

    override fun getImageHeight(): Int =
        applicationContext.resources.getDimension(com.beltera.tvrecommendations.R.dimen.recommendation_image_height)
            .toInt()

    override fun downloadImage(imageUrl: String): Single<Bitmap> =
        Single.fromCallable {
            Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .submit()
                .get()
        }

    fun notify(notificationId: Int, notification: Notification) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    fun buildPlaybackIntent(playbackUri: Uri) = Intent(Intent.ACTION_VIEW).apply {
        data = playbackUri
    }

    /**
     * Both requests are built once and share one tag, so cancelling or querying by that tag covers
     * the periodic and one-time work together.
     */
    companion object {
        // 15 minutes
        val periodicWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(UpdateRecommendationsRowWorker::class.java, 900000L, TimeUnit.MILLISECONDS)
                .addTag("UpdateRecommendationsRow")
                .setConstraints(WorkRequestProvider.constraints)
                .build()
        val oneTimeWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UpdateRecommendationsRowWorker::class.java)
                .addTag("UpdateRecommendationsRow")
                .setConstraints(WorkRequestProvider.constraints)
                .build()
    }
}
