/*
 * Drives the error screen. On attach it maps the incoming error code string to a Reason, fills the
 * view with either force-upgrade translated text or the passed ErrorMessage, and sets or hides a
 * help link. The stored Reason then decides what the main button does: nothing, open the store,
 * open splash, go back, or restart playback. Back presses and the retry paths share
 * hasDefaultBackAction, which depends on forceStartFromSplash, whether the device is a TV, and
 * browse availability. attachView must run before invokeErrorAction, because reason stays null
 * until then.
 */
package com.beltera.errors.view

import com.beltera.core.Optional
import com.beltera.environment.api.BuildOriginApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.errors.ForceUpgradeError
import com.beltera.error.api.errors.NetworkError
import com.beltera.error.api.errors.StartupError
import com.beltera.error.api.errors.VideoPlaybackError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.ErrorClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.ErrorImpressionFeAnalyticsSenderApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.ForceUpgradeTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

internal class ErrorActivityPresenter(
    private val errorCode: String?,
    private val error: ErrorMessage?,
    private val forceStartFromSplash: Boolean,
    private val navigator: ErrorActivityNavigator,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val buildOriginApi: BuildOriginApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val environmentApi: EnvironmentApi,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val currentTileProvider: CurrentTileProvider,
    var errorImpressionFeAnalyticsSenderApi: ErrorImpressionFeAnalyticsSenderApi,
    var errorClickFeAnalyticsSenderApi: ErrorClickFeAnalyticsSenderApi
) : ErrorActivityContract.Presenter() {

    /**
     * Set only in attachView, and null before that, which invokeErrorAction treats like a
     * restricted country by doing nothing.
     */
    private var reason: Reason? = null

    override fun attachView(view: ErrorActivityContract.View) {
        super.attachView(view)

        reason = mapErrorCodeToReason()

        // Force upgrade ignores the header, message and button of error and keeps only its
        // codeMessage; when error is null, neither branch inflates any UI.
        if (reason == Reason.FORCE_UPGRADE) {
            mobileAnalyticsSender.onUpgradeScreenNameSet()

            error?.let {
                view.inflateUI(
                    UiData(
                        header = getText(ForceUpgradeTranslatedStringsKeys.android_force_upgrade_title),
                        description = getText(ForceUpgradeTranslatedStringsKeys.android_force_upgrade_body),
                        errorCode = it.codeMessage,
                        buttonLabel = getText(ForceUpgradeTranslatedStringsKeys.android_force_upgrade_primary_cta),
                        badge = getText(ForceUpgradeTranslatedStringsKeys.android_force_upgrade_badge)
                    )
                )
            }
        } else {
            mobileAnalyticsSender.onStartupAlertScreenNameSet()

            error?.let {
                view.inflateUI(
                    UiData(
                        header = it.header,
                        description = it.message,
                        errorCode = it.codeMessage,
                        buttonLabel = it.primaryButtonLabel
                    )
                )
            }
        }

        // Runs even when no UI was inflated, so the help label is always either set or hidden.
        showHelpLabelIfNeeded()

    }

    override fun invokeErrorAction() {
        when (reason) {
            // The button does nothing for a restricted country or before attachView has set a
            // reason.
            Reason.RESTRICTED_COUNTRY, null -> doNothing()
            Reason.FORCE_UPGRADE -> {
                mobileAnalyticsSender.onStartupAlertForceUpgradeClicked()
                openStore()
            }
            Reason.CONNECTION_LOST -> invokeConnectionErrorAction()
            Reason.UNABLE_TO_CONNECT, Reason.GENERAL_ERROR -> invokeGeneralErrorAction()
            Reason.CDN_UNAUTHORIZED -> invokeCdnUnauthorizedAction()
        }
    }

    /**
     * Returning false leaves the back press to the caller's default handling; otherwise the
     * presenter opens splash, closes this screen and reports the press as handled. Example: on a
     * phone with forceStartFromSplash false but browse not Available, this opens splash and
     * returns true.
     */
    override fun handleBackPressed(): Boolean {
        return if (hasDefaultBackAction()) {
            false
        } else {
            openSplashActivity()
            true
        }
    }

    /**
     * Compares the raw errorCode with each known error's human-readable code in order, and the
     * first equal one wins; a null or unrecognised code becomes GENERAL_ERROR.
     */
    private fun mapErrorCodeToReason(): Reason = when (errorCode) {
        NetworkError.CONNECTION_LOST.errorCode().humanReadableErrorCode() -> {
            Reason.CONNECTION_LOST
        }
        // A new ForceUpgradeError is built with buildOriginApi on every mapping, so its code is
        // taken at call time.
        ForceUpgradeError(buildOriginApi).errorCode().humanReadableErrorCode() -> {
            Reason.FORCE_UPGRADE
        }
        StartupError.RESTRICTED_COUNTRY.errorCode().humanReadableErrorCode() -> {
            Reason.RESTRICTED_COUNTRY
        }
        StartupError.GENERAL.errorCode().humanReadableErrorCode() -> {
            Reason.UNABLE_TO_CONNECT
        }
        VideoPlaybackError.CDN_UNAUTHORIZED.errorCode().humanReadableErrorCode() -> {
            Reason.CDN_UNAUTHORIZED
        }
        else -> {
            Reason.GENERAL_ERROR
        }
    }

    private fun invokeGeneralErrorAction() {
        mobileAnalyticsSender.onStartupAlertRetryClicked()
        handleAction()
    }

    /**
     * On TV the error screen only closes itself; on other devices the flow restarts from splash.
     */
    private fun invokeConnectionErrorAction() {
        mobileAnalyticsSender.onStartupAlertRetryClicked()
        if (environmentApi.isTv()) {
            view.closeErrorActivity()
        } else {
            openSplashActivity()
        }
    }

    private fun invokeCdnUnauthorizedAction() {
        // When there is a current playback tile, the screen goes back first and then dispatches a
        // restart for that tile, marked as triggered from the error screen; without a tile it only
        // goes back.
        Optional.extract(currentTileProvider.getCurrentPlaybackTile())?.let { currentTile ->
            navigator.goBack()
            tilePlaybackDispatcher.dispatch(PlaybackDispatchSource.RestartAction(origin = PlaybackDispatchSource.Origin.HOME, isTriggeredFromErrorScreen = true), currentTile)
        } ?: navigator.goBack()
    }

    private fun handleAction() {
        when (hasDefaultBackAction()) {
            true -> navigator.goBack()
            false -> openSplashActivity()
        }
    }

    /**
     * TV ignores browse availability. Example: a phone with forceStartFromSplash false and
     * openBrowseAvailability Available gives true, while forceStartFromSplash true gives false on
     * every device.
     */
    private fun hasDefaultBackAction(): Boolean {
        return if (environmentApi.isTv()) {
            !forceStartFromSplash
        } else {
            !forceStartFromSplash && featureAvailabilityApi.openBrowseAvailability is Availability.Available
        }
    }

    private fun showHelpLabelIfNeeded() {
        view.apply {
            if (shouldShowHelpLabel()) {
                setHelpLabel(getText(TranslatedStringsKeys.error_10006_mobile_URL_label)) { openHelpPage() }
            } else {
                hideHelpLabel()
            }
        }
    }

    /**
     * All three must hold: the extra-info feature is Available, the reason is RESTRICTED_COUNTRY,
     * and translated strings are loaded, since both the label and its URL come from translated
     * strings.
     */
    private fun shouldShowHelpLabel(): Boolean {
        return featureAvailabilityApi.getCountryAvailabilityExtraInfoAvailability() == Availability.Available &&
                reason == Reason.RESTRICTED_COUNTRY && translatedStringsResourceApi.hasResourceStrings()
    }

    private fun openHelpPage() {
        navigator.openBrowser(getText(TranslatedStringsKeys.error_10006_mobile_URL))
    }

    /**
     * Closes this screen right after navigating, so every splash launch from here also finishes
     * the error screen.
     */
    private fun openSplashActivity() {
        navigator.openSplashActivity()
        view.closeErrorActivity()
    }

    /**
     * Like openSplashActivity, it closes the error screen once the store has been opened.
     */
    private fun openStore() {
        navigator.openStore()
        view.closeErrorActivity()
    }

    /**
     * There are two overloads because the key types differ, and both resolve through the same
     * translated strings API.
     */
    private fun getText(key: TranslatedStringsKeys): String {
        return translatedStringsResourceApi.getString(key)
    }

    private fun getText(key: ForceUpgradeTranslatedStringsKeys): String {
        return translatedStringsResourceApi.getString(key)
    }

    /**
     * Classifies the error code to select the button behaviour; UNABLE_TO_CONNECT and
     * GENERAL_ERROR share the same action.
     */
    internal enum class Reason {
        UNABLE_TO_CONNECT,
        RESTRICTED_COUNTRY,
        FORCE_UPGRADE,
        CONNECTION_LOST,
        GENERAL_ERROR,
        CDN_UNAUTHORIZED
    }
}
