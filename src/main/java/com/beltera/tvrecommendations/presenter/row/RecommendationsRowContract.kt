/*
 * Defines how a recommendations-row view and its presenter work together: the view downloads,
 * sizes and shows images as notifications, and the presenter fetches recommendations into it.
 */
package com.beltera.tvrecommendations.presenter.row

import android.graphics.Bitmap
import android.net.Uri

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface RecommendationsRowContract {

    interface View {

        fun downloadImage(imageUrl: String): Single<Bitmap>
        fun showNotification(
            notificationId: Int,
            eventId: String,
            title: String,
            description: String,
            imageBitmap: Bitmap,
            playbackUri: Uri
        )

        fun getImageWidth(): Int

        fun getImageHeight(): Int
    }

    abstract class Presenter {

        /**
         * Presenters add their Rx subscriptions here, so one clear or dispose call can end all of
         * them together.
         */
        val disposables = CompositeDisposable()

        abstract fun fetchRecommendations(view: View)

        abstract fun isUserLoggedIn(): Boolean
    }
}
