/*
 * Defines the MVP contract for the connection-support banner: the View shows, hides, positions and
 * labels it, Parent receives banner clicks, and the Presenter is a BaseMvpPresenter bound to that
 * View.
 */
package com.beltera.connectionsupporttool

import com.beltera.playback.api.PlayerViewMode
import com.beltera.ui.base.BaseMvpPresenter

interface ConnectionSupportToolContract {
    interface View {
        fun setOnClickListener(onClickListener: () -> Unit)
        fun setPosition(connectionToolBannerPositionData: ConnectionToolBannerPositionData)
        fun setDescription(text: String)
        fun setLearnMore(text: String)
        fun showBanner()
        fun hideBanner()
    }

    interface Parent {
        fun onConnectionSupportToolBannerClick()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {

        /**
         * Abstract; each subclass decides banner placement for the given PlayerViewMode.
         */
        abstract fun refreshPosition(playerViewMode: PlayerViewMode)

        /**
         * Builds a Presenter from a click-handling parent, an analytics payload source and two
         * device-type flags.
         */
        interface Factory {
            fun create(
                    parent: Parent,
                    analyticsDataProvider: ConnectionSupportToolAnalyticsDataProvider,
                    isTablet: Boolean,
                    isTV: Boolean,
            ): Presenter
        }
    }
}
