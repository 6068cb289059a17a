/*
 * Fetches a recommendation rail once startup data has loaded and turns each of its tiles into a
 * notification on the given view. Work runs on the io scheduler and results arrive on the Android
 * main thread, and every subscription goes into the shared disposables. For each tile, an image
 * URL is built from the view's image size, the view downloads the bitmap, and the tile and bitmap
 * travel as a pair. The pair is then used to generate a play-video deep link, which is passed to
 * the view along with the tile's text.
 */
package com.beltera.tvrecommendations.presenter.row

import android.graphics.Bitmap

import com.beltera.tvrecommendations.presenter.row.RecommendationsRowContract.View
import com.beltera.tvrecommendations.services.deeplink.DeepLinkApi
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkParameter
import com.beltera.tvrecommendations.services.deeplink.model.DeepLinkType
import com.beltera.tvrecommendations.services.device.DeviceApi
import com.beltera.tvrecommendations.services.images.ImagesApi
import com.beltera.tvrecommendations.services.rails.RailsApi
import com.beltera.tvrecommendations.services.rails.model.Rail
import com.beltera.tvrecommendations.services.rails.model.Tile
import com.beltera.tvrecommendations.services.session.SessionApi
import com.beltera.tvrecommendations.services.startup.StartupApi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.toFlowable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

internal class RecommendationsRowPresenter @Inject constructor(
    private val railsApi: RailsApi,
    private val imagesApi: ImagesApi,
    private val startupApi: StartupApi,
    private val deepLinkApi: DeepLinkApi,
    private val deviceApi: DeviceApi,
    private val sessionApi: SessionApi
) : RecommendationsRowContract.Presenter() {

    companion object {
        /**
         * These origin values are sent with the deep link, and the Amazon value is chosen when the
         * device reports itself as an Amazon device.
         */
        const val DEEPLINK_ORIGIN_VALUE = "AndroidTVRecRow"
        const val DEEPLINK_AMAZON_ORIGIN_VALUE = "AmazonRecRow"
    }

    override fun fetchRecommendations(view: View) {
        startupApi.getStartup()
            .flatMapMaybe { railsApi.getRecommendationRail() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pendingEvent -> showRecommendationNotifications(pendingEvent, view) }, {})
            .addTo(disposables)
    }

    override fun isUserLoggedIn() = !sessionApi.getUserToken().isNullOrEmpty()

    private fun showRecommendationNotifications(rail: Rail, view: View) {
        rail.tiles.toFlowable()
            .flatMapSingle { tile ->
                view.downloadImage(getImageUrl(tile, view))
                    .map { bitmap -> tile to bitmap }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pendingEvent -> showNotification(pendingEvent, view) }, {})
            .addTo(disposables)
    }

    /**
     * Requests the tile image at the view's current width and height, so the image size follows
     * the view.
     */
    private fun getImageUrl(tile: Tile, view: View) =
        with(view) {
            imagesApi.getImageUrl(
                id = tile.tileImageId,
                width = getImageWidth(),
                height = getImageHeight()
            )
        }

    private fun showNotification(tileAndBitmap: Pair<Tile, Bitmap>, view: View) {
        val origin = if (deviceApi.isAmazonDevice()) DEEPLINK_AMAZON_ORIGIN_VALUE else DEEPLINK_ORIGIN_VALUE
        val playbackUri = deepLinkApi.generateDeepLink(
            type = DeepLinkType.PLAY_VIDEO,
            isExternal = false,
            parameters = mapOf(
                DeepLinkParameter.EVENT_ID to tileAndBitmap.first.eventId,
                DeepLinkParameter.EVENT_ORIGIN to origin
            )
        )
        view.showNotification(
            notificationId = tileAndBitmap.first.eventId.hashCode(),
            eventId = tileAndBitmap.first.eventId,
            title = tileAndBitmap.first.title,
            description = tileAndBitmap.first.description,
            imageBitmap = tileAndBitmap.second,
            playbackUri = playbackUri
        )
    }

}
