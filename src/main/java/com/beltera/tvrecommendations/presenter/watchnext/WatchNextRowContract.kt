/*
 * Defines how the Watch Next row presenter and the view that publishes programs work together. The
 * presenter fetches programs and drives the view, which returns an id for each program it shows
 * and deletes programs by that id.
 */
package com.beltera.tvrecommendations.presenter.watchnext

import android.net.Uri
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface WatchNextRowContract {

    interface View {
        val imageWidth: Int
        val imageHeight: Int

        /**
         * Returns the id of the shown program; the presenter stores these ids and passes them to
         * deleteProgram on the next refresh.
         */
        fun showWatchNextProgram(
            title: String,
            description: String,
            playbackUri: Uri,
            imageUrl: String,
            isLive: Boolean,
            startTimeUtcInMillis: Long?,
            endTimeUtcInMillis: Long?,
        ): Long

        fun deleteProgram(programId: Long)
    }

    abstract class Presenter {
        val disposables = CompositeDisposable()

        abstract fun fetchWatchNextPrograms(view: View)
        abstract fun isUserLoggedIn(): Boolean
    }
}
