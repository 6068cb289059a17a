/*
 * Declares how tier offers, each paired with its competition images, are loaded asynchronously
 * through a Single, plus a synchronous check for a tier variant.
 */
package com.beltera.signup.api.contenttierselector

import com.beltera.signup.api.contenttierselector.model.TierData
import io.reactivex.rxjava3.core.Single

interface TierSelectorApi {
    fun getTierDataList(competitionImageSize: Int): Single<List<TierData>>
    fun isXSeriesTierVariantAvailable(): Boolean
}
