/*
 * Wraps the suspending Contentful landing-page fetch for an addon in an RxJava Single so Rx
 * callers can subscribe to it.
 */
package com.beltera.ppv.promotion

import com.beltera.payments.api.model.Addon
import com.beltera.ppv.contentful.PpvLandingPageContentfulApi
import com.beltera.ppv.ui.PpvLandingPageUiData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlinx.coroutines.rx3.rxSingle

class GetPpvLandingPageModelRequest @Inject constructor(
    private val ppvLandingPageContentfulApi: PpvLandingPageContentfulApi,
) {

    /**
     * rxSingle starts the coroutine on each subscription, so every subscriber triggers its own
     * fetch, and a thrown exception becomes an error signal.
     */
    operator fun invoke(addon: Addon): Single<PpvLandingPageUiData> = rxSingle {
        ppvLandingPageContentfulApi.getTvPpvLandingPageModel(addon)
    }
}
