/*
 * Pairs a view that only receives whole ShowKeyMomentMenuButtonViewState snapshots with a
 * presenter that is fed the full-screen flag, key moments, fight-card metadata and stream type
 * through setters.
 */
package com.beltera.keymoments.api

import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.ShowKeyMomentMenuButtonViewState
import com.beltera.keymoments.implementation.model.AnalyticsFightCardMetadata
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.ui.base.BaseMvpPresenter

interface ShowKeyMomentMenuContract {

    interface View {
        /**
         * The view renders only through this one call, so every button change arrives as a
         * complete state object.
         */
        fun setState(state: ShowKeyMomentMenuButtonViewState)
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun setIsPlayerInFullScreen(playerInFullScreen: Boolean)
        abstract fun setKeyMoments(keyMoments: List<KeyMoment>)
        abstract fun setFightCardMetaData(fightCardMetadata: AnalyticsFightCardMetadata)
        abstract fun setVideoType(streamType: StreamSpecification.StreamType)
        abstract val hasKeyMoments: Boolean
    }
}
