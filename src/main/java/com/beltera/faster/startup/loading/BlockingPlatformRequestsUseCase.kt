/*
 * Contract for a startup step that yields a Completable from Google-subscription and add-on flags.
 */
package com.beltera.faster.startup.loading

import io.reactivex.rxjava3.core.Completable

interface BlockingPlatformRequestsUseCase {
    operator fun invoke(hasGoogleSubscription: Boolean, withAddOn: Boolean): Completable
}
