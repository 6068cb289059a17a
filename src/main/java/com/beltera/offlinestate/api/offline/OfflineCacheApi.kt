/*
 * Contract for saving and loading cached offers, landing page, all-sports rail and translated
 * strings, plus removing and checking cache files by name. Each save returns a Single that emits
 * the saved model. The load methods differ in return type: offers and all-sports return Maybe, so
 * they can complete with no value. Landing page and translated strings return Single.
 */
package com.beltera.offlinestate.api.offline

import com.beltera.landingpage.api.model.LandingPageResponsePojo
import com.beltera.payments.api.model.OffersContainer
import com.beltera.rails.api.model.RailDetails
import com.beltera.translatedstrings.api.model.TranslatedStringsResponse

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface OfflineCacheApi {
    fun save(offersContainer: OffersContainer): Single<OffersContainer>
    fun save(landingPageResponsePojo: LandingPageResponsePojo): Single<LandingPageResponsePojo>
    fun save(allSports: RailDetails): Single<RailDetails>
    fun save(resourceStrings: TranslatedStringsResponse): Single<TranslatedStringsResponse>
    fun loadLandingPageResponsePojo(): Single<LandingPageResponsePojo>
    /**
     * Maybe rather than Single, so a caller must handle completion without a value.
     */
    fun loadOffersContainer(): Maybe<OffersContainer>
    fun loadAllSports(): Maybe<RailDetails>
    fun loadTranslatedStringsResponse(): Single<TranslatedStringsResponse>
    fun removeOffersContainer(): Single<Boolean>
    fun hasCachedTranslatedStrings(): Boolean
    fun exists(fileName: String): Boolean
    fun removeFile(fileName: String): Single<Boolean>
}
