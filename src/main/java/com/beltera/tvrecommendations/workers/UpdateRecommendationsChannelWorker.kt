/*
 * For a logged-in user, this worker asks the presenter to fetch recommendations and passes itself
 * as the view. The presenter then drives the channel and program operations implemented here.
 * Those operations write to the TV provider: they create a preview channel with a logo and a
 * browsable request, and they insert programs either through PreviewProgram.Builder or as raw
 * column values. Deletions go through ContentDeleter, and the program inserts return -1 when the
 * provider gives back no URI. A periodic request and a one-time request are exposed, and both use
 * the same tag.
 */
package com.beltera.tvrecommendations.workers

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import androidx.annotation.RequiresApi
import androidx.hilt.work.HiltWorker
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.beltera.tvrecommendations.R
import com.beltera.tvrecommendations.presenter.channel.RecommendationsChannelContract
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

@SuppressLint("RestrictedApi")
@HiltWorker
@Instrumented
class UpdateRecommendationsChannelWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val presenter: RecommendationsChannelContract.Presenter
) : Worker(context, workerParams), RecommendationsChannelContract.View {

    override fun doWork(): Result {
        // A logged-out user still yields success, so the run is not retried and a periodic request
        // simply waits for its next period.
        if (!presenter.isUserLoggedIn()) return Result.success()

        with(presenter) {
            // The device's 12/24-hour setting is read here and passed on. The outcome of the fetch
            // does not affect the result, which is always success.
            fetchRecommendations(
                is24HourFormat = DateFormat.is24HourFormat(applicationContext),
                view = this@UpdateRecommendationsChannelWorker
            )
        }
        return Result.success()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun createDefaultChannel(
        name: String,
        id: String,
        previewProgramSupportedOnFireTv: Boolean
    ): Long {
        val channelValues = buildChannel(name, id, previewProgramSupportedOnFireTv)
        return try {
            // The !! turns a null insert URI into a NullPointerException. That exception, like any
            // other failure, is caught below, recorded through the presenter and mapped to -1. The
            // logo is stored and the browsable request is made only after the id has been parsed.
            insertChannelIntoProvider(channelValues)!!
                .let { channelUri -> parseChannelId(channelUri) }
                .also { channelId -> storeChannelLogo(channelId) }
                .also { channelId -> markChannelAsDefault(channelId) }
        } catch (exception: Exception) {
            presenter.recordException(exception)
            return -1
        }
    }

    fun buildChannel(
        name: String,
        id: String,
        previewProgramSupportedOnFireTv: Boolean
    ): ContentValues {
        val channelBuilder = Channel
            .Builder()
            .setType(TvContractCompat.Channels.TYPE_PREVIEW)
            .setDisplayName(name)
        // The input id is set only when previewProgramSupportedOnFireTv is false.
        if (!previewProgramSupportedOnFireTv) {
            channelBuilder.setInputId(id)
        }
        val channelValues = channelBuilder.build().toContentValues()

        // getLaunchIntentForPackage returns null when the package has no launch activity; in that
        // case the channel gets no app-link URI.
        val intent = applicationContext
            .packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)
        // URI_INTENT_SCHEME produces an "intent:" string that Intent.parseUri can turn back into
        // the same Intent.
        intent?.let { channelValues.put(TvContractCompat.Channels.COLUMN_APP_LINK_INTENT_URI, it.toUri(Intent.URI_INTENT_SCHEME)); }

        return channelValues
    }

    fun insertChannelIntoProvider(channelValues: ContentValues): Uri? =
        applicationContext
            .contentResolver
            .insert(TvContractCompat.Channels.CONTENT_URI, channelValues)

    /**
     * parseId reads the last path segment as a long and throws if it is not numeric. For example,
     * a URI ending in /channel/42 gives 42.
     */
    fun parseChannelId(channelUri: Uri): Long = ContentUris.parseId(channelUri)

    /**
     * Returns false when the logo cannot be stored; createDefaultChannel ignores this result.
     */
    fun storeChannelLogo(channelId: Long): Boolean = ChannelLogoUtils.storeChannelLogo(
        applicationContext,
        channelId,
        BitmapFactoryInstrumentation.decodeResource(applicationContext.resources, R.drawable.tv_channel_logo)
    )

    @RequiresApi(Build.VERSION_CODES.O)
    fun markChannelAsDefault(channelId: Long) =
        TvContractCompat.requestChannelBrowsable(applicationContext, channelId)

    override fun deleteChannel(channelId: Long) = ContentDeleter.deleteChannel(applicationContext, channelId)

    override fun createProgram(
        channelId: Long,
        title: String,
        description: String,
        imageUrl: String,
        clickUri: Uri,
        isLive: Boolean,
        startTimeUtcMillis: Long?,
        endTimeUtcMillis: Long?
    ): Long {
        // The poster aspect ratio is always 16:9, the internal provider id is always "1", and the
        // type comes from getProgramType.
        val previewProgramBuilder = PreviewProgram.Builder()
            .setChannelId(channelId)
            .setType(getProgramType(isLive))
            .setTitle(title)
            .setDescription(description)
            .setPosterArtUri(Uri.parse(imageUrl))
            .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9)
            .setIntentUri(clickUri)
            .setInternalProviderId("1")
            .setLive(isLive)
        // Start and end times are set only when they are given; a null leaves that column unset.
        startTimeUtcMillis?.apply { previewProgramBuilder.setStartTimeUtcMillis(this) }
        endTimeUtcMillis?.apply { previewProgramBuilder.setEndTimeUtcMillis(this) }
        val previewProgram = previewProgramBuilder.build()

        // The new row id is parsed from the returned URI, and a null URI yields -1L. A non-numeric
        // last segment would make parseId throw, and nothing in this method catches it.
        return applicationContext
            .contentResolver
            .insert(TvContractCompat.PreviewPrograms.CONTENT_URI, previewProgram.toContentValues())
            ?.let { uri -> ContentUris.parseId(uri) }
            ?: -1L
    }

    override fun deleteProgram(programId: Long) = ContentDeleter.deleteRecommendationProgram(applicationContext, programId)

    override fun getImageWidth(): Int = applicationContext.resources.getDimension(R.dimen.recommendation_image_width).toInt()

    override fun getImageHeight(): Int = applicationContext.resources.getDimension(R.dimen.recommendation_image_height).toInt()

    override fun createFireTvBackwardsCompatibleProgram(
        channelId: Long,
        title: String,
        description: String,
        isVod: Boolean,
        isLinear: Boolean,
        imageUrl: String,
        clickUri: Uri,
        isLive: Boolean,
        startTimeUtcMillis: Long?,
        endTimeUtcMillis: Long?,
        releaseDate: String?
    ): Long {
        // Columns are written by raw name rather than through PreviewProgram.Builder. The type and
        // the aspect ratio are stored as literal values.
        val programContentValues = ContentValues().apply {
            put("channel_id", channelId)
            put("live", if (!isVod) 1 else 0) // Fire TV needs this to be --> !vod
            put("type", 5)
            put("title", title)
            put("short_description", description)

            // VOD and linear items get an unbounded window, from Long.MIN_VALUE to Long.MAX_VALUE.
            // Other items take the given times, and a null time leaves its column out.
            if (isVod || isLinear) {
                put("start_time_utc_millis", Long.MIN_VALUE)
                put("end_time_utc_millis", Long.MAX_VALUE)
            } else {
                startTimeUtcMillis?.let { put("start_time_utc_millis", it) }
                endTimeUtcMillis?.let { put("end_time_utc_millis", it) }

            }

            // release_date is written only for VOD items, and the value may be null.
            if (isVod) put("release_date", releaseDate)

            // Uri.parse does not validate its input, so this stores the URL text essentially as
            // given.
            put("poster_art_uri", Uri.parse(imageUrl).toString())
            put("poster_art_aspect_ratio", 0)
            put("intent_uri", clickUri.toString())
        }

        return applicationContext
            .contentResolver
            .insert(TvContractCompat.PreviewPrograms.CONTENT_URI, programContentValues)
            ?.let { ContentUris.parseId(it) }
            ?: -1L
    }

    /**
     * Live items become events; every other item becomes a clip.
     */
    fun getProgramType(isLive: Boolean): Int =
        if (isLive) TvContractCompat.PreviewProgramColumns.TYPE_EVENT
        else TvContractCompat.PreviewProgramColumns.TYPE_CLIP

    companion object {
        val periodicWorkRequest =
            with(WorkRequestProvider) {
                // The interval is 15 minutes, which is the shortest period WorkManager allows for
                // periodic work.
                PeriodicWorkRequest.Builder(UpdateRecommendationsChannelWorker::class.java, 15, TimeUnit.MINUTES)
                    .addTag("UpdateRecommendationsChannel")
                    .setConstraints(constraints)
                    .build()
            }

        /**
         * This request shares its tag with periodicWorkRequest, so cancelling work by that tag
         * stops both.
         */
        val oneTimeWorkRequest =
            with(WorkRequestProvider) {
                OneTimeWorkRequest.Builder(UpdateRecommendationsChannelWorker::class.java)
                    .addTag("UpdateRecommendationsChannel")
                    .setConstraints(constraints)
                    .build()
            }
    }
}
