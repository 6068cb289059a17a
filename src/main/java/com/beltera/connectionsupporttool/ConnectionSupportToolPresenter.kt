/*
 * Drives a connection-support banner in the player. attachView first hides the banner and sets its
 * click handler and text. It then subscribes through the application scheduler to a banner-state
 * stream and a bottom-sheet visibility stream, both registered under this presenter so detachView
 * can dispose them together. Banner Show events display the banner only when dttApi reports no DTT
 * switch is available. Sheet visibility sets the tool status, and refreshPosition places the
 * banner from the device type and player view mode.
 */
package com.beltera.connectionsupporttool

import com.beltera.dtt.DttApi
import com.beltera.extensions.doNothing
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playerconnectionsupport.PlayerConnectionSupportState
import com.beltera.playerconnectionsupport.PlayerConnectionSupportVisibilityApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

class ConnectionSupportToolPresenter(
        private val getConnectionToolBannerUseCase: GetConnectionToolBannerUseCase,
        private val scheduler: ApplicationScheduler,
        private val translatedStringsResourceApi: TranslatedStringsResourceApi,
        private val analyticsSender: ConnectionSupportToolAnalyticsSenderApi,
        private val parent: ConnectionSupportToolContract.Parent,
        private val analyticsDataProvider: ConnectionSupportToolAnalyticsDataProvider,
        private val isTablet: Boolean,
        private val isTV: Boolean,
        private val playerConnectionSupportVisibilityApi: PlayerConnectionSupportVisibilityApi,
        private val setConnectionSupportToolStatusUseCase: SetConnectionSupportToolStatusUseCase,
        private val dttApi: DttApi
) : ConnectionSupportToolContract.Presenter() {

    override fun attachView(view: ConnectionSupportToolContract.View) {
        super.attachView(view)
        // setup must run before the subscriptions so the banner already starts hidden, with its
        // listener and text in place, before any Show emission can reach showBanner.
        setup()
        observeConnectionToolBanner()
        observePlayerConnectionBottomSheetVisibility()
    }

    override fun detachView() {
        // Disposes every subscription scheduled with this presenter as subscriber, before
        // super.detachView, so no callback reaches the view after it is detached.
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun refreshPosition(playerViewMode: PlayerViewMode) {
        // Tablet or TV ignores playerViewMode entirely. For example, a phone in FULL_SCREEN gets
        // false with the full-screen margin, while a phone in any other mode gets true with the
        // plain mobile margin.
        val data = when (isTablet || isTV) {
            true -> ConnectionToolBannerPositionData(false, ConnectionToolBannerPositionData.MarginType.CONNECTION_BANNER_TABLET_MARGIN_VERTICAL)
            else -> when (playerViewMode) {
                PlayerViewMode.FULL_SCREEN -> ConnectionToolBannerPositionData(false, ConnectionToolBannerPositionData.MarginType.CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL_FULL_SCREEN)
                else -> ConnectionToolBannerPositionData(true, ConnectionToolBannerPositionData.MarginType.CONNECTION_BANNER_MOBILE_MARGIN_VERTICAL)
            }
        }

        view.setPosition(data)
    }

    fun setup() {
        view.hideBanner()
        view.setOnClickListener { onBannerClick() }
        view.setDescription(translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_connections_support_problem))
        view.setLearnMore(translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_connections_support_problem_learn_more_phone_android))
    }

    fun observeConnectionToolBanner() {
        scheduler.schedule(
                flowable = getConnectionToolBannerUseCase(),
                onNextAction = {
                    when (it) {
                        ConnectionToolBannerState.Hide -> view.hideBanner()
                        ConnectionToolBannerState.Show -> onBannerShown()
                    }
                },
                onErrorAction = { doNothing() },
                subscriber = this)
    }

    fun onBannerClick() {
        // Analytics is sent before the parent handles the click, and the banner is then hidden
        // here whatever the parent does.
        analyticsSender.onConnectionSupportBannerClicked(analyticsDataProvider.connectionSupportToolAnalyticsData)
        parent.onConnectionSupportToolBannerClick()
        view.hideBanner()
    }

    fun onBannerShown() {
        // A Show emission is dropped when a DTT switch is available, so the shown analytics event
        // is only sent when the banner is actually made visible.
        if (!dttApi.isDttSwitchAvailable()) {
            analyticsSender.onConnectionSupportBannerShown(analyticsDataProvider.connectionSupportToolAnalyticsData)
            view.showBanner()
        }
    }

    fun observePlayerConnectionBottomSheetVisibility() {
        scheduler.schedule(
                flowable = playerConnectionSupportVisibilityApi.observePlayerConnectionSupportVisibility(),
                onNextAction = ::handlePlayerConnectionBottomSheetVisibility,
                onErrorAction = { doNothing() },
                subscriber = this)
    }

    fun handlePlayerConnectionBottomSheetVisibility(playerConnectionSupportState: PlayerConnectionSupportState) {
        // A Hidden sheet enables the tool and a Visible sheet disables it, both with the
        // bottom-sheet origin; any other state leaves the status unchanged.
        if (playerConnectionSupportState == PlayerConnectionSupportState.Hidden) {
            setConnectionSupportToolStatusUseCase(ConnectionSupportToolStatus.ENABLED, ConnectionSupportToolOrigin.CONNECTION_BOTTOM_SHEET)
        } else if (playerConnectionSupportState == PlayerConnectionSupportState.Visible) {
            setConnectionSupportToolStatusUseCase(ConnectionSupportToolStatus.DISABLED, ConnectionSupportToolOrigin.CONNECTION_BOTTOM_SHEET)
        }
    }
}
