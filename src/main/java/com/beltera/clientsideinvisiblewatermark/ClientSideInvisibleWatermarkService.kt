/*
 * Picks a watermark size option from a pane's pixel count and returns a local file path for it. A
 * stored path is reused while the shared save time is under 30 days old and the path is non-empty.
 * Otherwise the image is downloaded with the authorization header, written to a per-option file,
 * and that path and the current time are stored. Because one timestamp serves all three options,
 * saving any option also keeps the others' stored paths fresh. Failures become analytics events
 * inside WatermarkResult.Error, and deleteWatermark clears the files, the paths and the timestamp.
 */
package com.beltera.clientsideinvisiblewatermark

import com.beltera.clientsideinvisiblewatermark.localpreferences.ClientSideInvisibleWatermarkLocalPreferencesApi
import com.beltera.clientsideinvisiblewatermark.remote.ClientSideInvisibleWatermarkBackendApi
import com.beltera.datetime.api.DateTimeApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.mobile.analytics.CswImageDisplaySuccessfulFaEventAction
import com.beltera.mobile.analytics.MobileAnalytics
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.session.api.AuthorizationHeaderApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class ClientSideInvisibleWatermarkService @Inject constructor(
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val clientSideInvisibleWatermarkBackendApi: ClientSideInvisibleWatermarkBackendApi,
    private val smallFileSaver: SmallFileSaver,
    private val localPreferences: ClientSideInvisibleWatermarkLocalPreferencesApi,
    private val dateTime: DateTimeApi,
    private val fileRemover: FileRemover,
    private val errorHandlerApi: ErrorHandlerApi,
    private val mobileAnalytics: MobileAnalytics,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : ClientSideInvisibleWatermarkApi {

    /**
     * 30 days is 2,592,000,000 ms.
     */
    private val refreshIntervalMilliseconds = TimeUnit.DAYS.toMillis(30)

    override fun getWatermarkPath(videoPane: Int): Single<WatermarkResult> {
        val option = getWatermarkOption(videoPane)

        // Any cached path is reused only while the shared save time is fresh; an empty stored path
        // is treated as not cached.
        return if (isWatermarkUpToDate()) {
            when (option) {
                CSIWM.OPTION_720 -> localPreferences.clientSideInvisibleWatermarkOption1
                CSIWM.OPTION_1080 -> localPreferences.clientSideInvisibleWatermarkOption2
                CSIWM.OPTION_2160 -> localPreferences.clientSideInvisibleWatermarkOption3
            }?.takeIf { it.isNotEmpty() }?.let {
                Single.just(WatermarkResult.Success(it))
            } ?: getWatermark(option)
        } else {
            getWatermark(option)
        }
    }

    /**
     * Removes the shared file and all three option files, blanks every path and zeroes the save
     * time, so the next lookup downloads again.
     */
    override fun deleteWatermark() {
        fileRemover.remove(WATERMARK_NAME)
        listOf(CSIWM.OPTION_720, CSIWM.OPTION_1080, CSIWM.OPTION_2160).forEach { fileRemover.remove(watermarkFileName(it)) }
        localPreferences.clientSideInvisibleWatermarkOption1 = ""
        localPreferences.clientSideInvisibleWatermarkOption2 = ""
        localPreferences.clientSideInvisibleWatermarkOption3 = ""
        localPreferences.clientSideInvisibleWatermarkLastSaveTime = 0
    }

    /**
     * For example, if the last save was at T, cached paths count as fresh until the clock passes T
     * + 2,592,000,000.
     */
    fun isWatermarkUpToDate() = localPreferences.clientSideInvisibleWatermarkLastSaveTime + refreshIntervalMilliseconds > dateTime.milliTime()

    /**
     * The header is read when this method is called, not when the Single is subscribed. A null
     * header returns TokenEmpty without any network call.
     */
    fun getWatermark(option: CSIWM): Single<WatermarkResult> = authorizationHeaderApi.getAuthorizationHeaderSynchronously()
        ?.let { token ->
            clientSideInvisibleWatermarkBackendApi.getWatermarkImage(option.value, token)
                .flatMap { saveImage(it, option) }
                .doOnSuccess {
                    // This runs only after the file is written, and it receives the saved path.
                    // Errors from the download, the save or this block all reach onErrorReturn
                    // below, so the returned Single yields a result rather than an error.
                    mobileAnalyticsSender.onCswImageDisplaySuccessful(CswImageDisplaySuccessfulFaEventAction.IMAGE_FETCH_SUCCESS, it)
                    savePath(it, option)
                }
                .map<WatermarkResult> { WatermarkResult.Success(it) }
                .onErrorReturn { WatermarkResult.Error(mapError(it)) }
        }
        ?: run { Single.just(WatermarkResult.TokenEmpty) }

    /**
     * Writes to the shared file name; downloads for a specific option use their own file name.
     */
    fun saveImage(responseBody: ResponseBody) = smallFileSaver.save(responseBody, WATERMARK_NAME)

    /**
     * Each option has its own file, so downloading one size never overwrites another.
     */
    private fun saveImage(responseBody: ResponseBody, option: CSIWM) = smallFileSaver.save(responseBody, watermarkFileName(option))

    /**
     * For example, OPTION_1080 gives "CSIWM_2".
     */
    private fun watermarkFileName(option: CSIWM) = "${WATERMARK_NAME}_${option.value}"

    /**
     * The shared save time is reset on every save, which also extends the freshness of the other
     * options' stored paths.
     */
    fun savePath(path: String, option: CSIWM) {
        when (option) {
            CSIWM.OPTION_720 -> localPreferences.clientSideInvisibleWatermarkOption1 = path
            CSIWM.OPTION_1080 -> localPreferences.clientSideInvisibleWatermarkOption2 = path
            CSIWM.OPTION_2160 -> localPreferences.clientSideInvisibleWatermarkOption3 = path
        }
        localPreferences.clientSideInvisibleWatermarkLastSaveTime = dateTime.milliTime()
    }

    /**
     * A non-2xx response that followed a redirect (priorResponse set) is reported with the request
     * URL. Every other failure, including a missing raw response, goes through the service error
     * handler.
     */
    fun mapError(error: Throwable): MobileEvent = when (error) {
        is HttpException -> // HttpException gets thrown on non-2xx responses
            error.response()?.raw()?.let {
                if (it.priorResponse != null) {
                    // Means there was a redirect before it
                    handleRedirectError(it)
                } else {
                    handleServiceError(error)
                }
            } ?: handleServiceError(error) // catches the nullable response
        else -> handleServiceError(error)
    }

    /**
     * Turns the handler's error code into an analytics event built from its service, response and
     * status codes.
     */
    fun handleServiceError(error: Throwable) = errorHandlerApi.handle(error, BackendService.Watermarking).errorCode.let {
        mobileAnalytics.getCswmServiceError(it.rawServiceCode(), it.rawResponseCode(), it.rawResponseStatusCode())
    }

    fun handleRedirectError(response: okhttp3.Response) =
        mobileAnalytics.getCswmImageFetchError(BackendService.Watermarking.code, response.request.url.toString())

    // Picks the option whose pixel count is closest to the video pane
    fun getWatermarkOption(videoPane: Int): CSIWM {
        // For example, a pane of 1,500,000 is 578,400 from 921,600 and 573,600 from 2,073,600, so
        // it picks 1080. On a tie, minByOrNull keeps the earlier, smaller entry.
        val mapWithWeightedDifference = listOf(1280 * 720, 1920 * 1080, 3840 * 2160)
            .minByOrNull { abs(videoPane - it) }
            ?: 0

        // 720 is matched by else.
        return when (mapWithWeightedDifference) {
            1920 * 1080 -> CSIWM.OPTION_1080
            3840 * 2160 -> CSIWM.OPTION_2160
            else -> CSIWM.OPTION_720
        }
    }

    companion object {
        private const val WATERMARK_NAME = "CSIWM"
    }
}
