/*
 * Reactive contract for initialising ads and loading one native ad with custom targeting key-value
 * pairs.
 */
package com.beltera.gma

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface GmaApi {

    fun init(): Completable

    fun loadNativeAd(
        adUnitId: String,
        customTargeting: Map<String, String>
    ): Single<DaznNativeAd>
}
