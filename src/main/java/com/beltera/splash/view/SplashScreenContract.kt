/*
 * Groups the splash screen's MVP roles. Parent provides content downloads as Completables and a
 * download starter. Presenter extends BaseMvpPresenter bound to View and takes launch inputs:
 * tokens, toggles, overrides, deep links and the PAC token flow. View shows and hides progress and
 * sends the PAC token request intent.
 */
package com.beltera.splash.view

import android.net.Uri
import com.beltera.ui.base.BaseMvpPresenter
import io.reactivex.rxjava3.core.Completable

interface SplashScreenContract {

    interface Parent {
        fun downloadAppContent(): Completable
        fun downloadCachedAppContent(): Completable
        fun initDownloads()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun downloadAppContent()
        abstract fun handleChromecastAppId(bundledChromecastAppId: String?, appIdFromResource: String)
        abstract fun handleMarcoPoloGuid(guid: String)
        abstract fun handleLaunchToken(token: String?)
        abstract fun handleLaunchFeatureToggles(featureToggles: String?)
        abstract fun handleLaunchEndpointOverrides(endpointOverrides: String?)
        abstract fun handleLaunchFeatureVariables(featureVariables: String?)
        abstract fun handleDeepLink(uri: Uri?)
        /**
         * Overrides cannot declare their own default, so a call with no argument passes true
         * whichever subclass handles it.
         */
        abstract fun finishLoadingPacToken(isValidToken: Boolean = true)
        abstract fun handleReceivingPacToken(token: String?)
        abstract fun startAwaitingPacToken()
        abstract fun isTimBox(): Boolean
    }

    interface View {
        fun showProgressRotating()
        fun hideProgress()
        fun sendGetPacTokenIntent()
    }
}
