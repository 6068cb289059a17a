/*
 * Decides whether the key moments menu button is visible and what it says, and pushes both as one
 * view state. Each setter that affects visibility stores its value and rebuilds the whole state.
 * Because of this, those calls may arrive in any order.
 */
package com.beltera.keymoments.implementation.view

import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.ShowKeyMomentMenuButtonViewState
import com.beltera.keymoments.implementation.model.AnalyticsFightCardMetadata
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

/**
 * The button that opens the key moments menu (the boxing entry point): shown in full screen while there are key
 * moments.
 */
class ShowKeyMomentMenuPresenter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) : ShowKeyMomentMenuContract.Presenter() {

    /**
     * This starts true, so the button can show as soon as key moments arrive, even before the
     * owner reports the screen mode.
     */
    private var playerInFullScreen = true
    private var keyMoments: List<KeyMoment> = emptyList()
    private var fightCardMetadata: AnalyticsFightCardMetadata? = null
    private var streamType: StreamSpecification.StreamType? = null

    override val hasKeyMoments: Boolean
        get() = keyMoments.isNotEmpty()

    /**
     * The state is re-sent on attach, so values set before a view existed still reach it.
     */
    override fun attachView(view: ShowKeyMomentMenuContract.View) {
        super.attachView(view)
        updateState()
    }

    override fun setIsPlayerInFullScreen(playerInFullScreen: Boolean) {
        this.playerInFullScreen = playerInFullScreen
        updateState()
    }

    override fun setKeyMoments(keyMoments: List<KeyMoment>) {
        this.keyMoments = keyMoments
        updateState()
    }

    override fun setFightCardMetaData(fightCardMetadata: AnalyticsFightCardMetadata) {
        this.fightCardMetadata = fightCardMetadata
    }

    override fun setVideoType(streamType: StreamSpecification.StreamType) {
        this.streamType = streamType
    }

    /**
     * The button is visible only when both conditions hold, so full screen with an empty list
     * stays hidden, and so do three key moments outside full screen. The label is fetched again on
     * every update.
     */
    private fun updateState() = onView {
        setState(
            ShowKeyMomentMenuButtonViewState(
                visible = playerInFullScreen && hasKeyMoments,
                text = translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_KeyMoments_boxing_selectFight)
            )
        )
    }
}
