/*
 * Implements the splash screen parent contract as a no-op, so the splash flow starts no downloads.
 */
package com.beltera.tvapp.presentation.splash

import com.beltera.splash.view.SplashScreenContract
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SplashParent @Inject constructor(): SplashScreenContract.Parent {

    override fun initDownloads() {
        // Do nothing
    }

    /**
     * Both download calls complete immediately, letting subscribers continue at once.
     */
    override fun downloadAppContent(): Completable = Completable.complete()

    override fun downloadCachedAppContent(): Completable = Completable.complete()
}
