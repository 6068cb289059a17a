/*
 * Defines the presenter and view pair for publishing recommendations as a TV channel. The
 * presenter fetches recommendations and drives the view, which reports image size and creates or
 * deletes channels and programs. The Long IDs returned by the create methods are the values that
 * the delete methods and the channelId parameters take.
 */
package com.beltera.tvrecommendations.presenter.channel

import android.net.Uri
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface RecommendationsChannelContract {
    abstract class Presenter {
        /**
         * Created once per presenter instance and shared by all subclasses, so their Rx
         * subscriptions can be disposed together.
         */
        val disposables = CompositeDisposable()

        abstract fun fetchRecommendations(view: View, is24HourFormat: Boolean)
        abstract fun recordException(e: Exception)
        abstract fun isUserLoggedIn(): Boolean
    }

    interface View {
        fun getImageHeight(): Int
        fun getImageWidth(): Int

        fun createDefaultChannel(name: String, id: String, previewProgramSupportedOnFireTv: Boolean): Long
        fun deleteChannel(channelId: Long)
        fun deleteProgram(programId: Long)
        fun createProgram(
            channelId: Long,
            title: String,
            description: String,
            imageUrl: String,
            clickUri: Uri,
            isLive: Boolean,
            startTimeUtcMillis: Long?,
            endTimeUtcMillis: Long?,
        ): Long
        /**
         * Variant of createProgram that also takes isVod, isLinear and a nullable releaseDate;
         * start and end times stay nullable as in createProgram.
         */
        fun createFireTvBackwardsCompatibleProgram(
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
            releaseDate: String?,
        ): Long
    }
}
