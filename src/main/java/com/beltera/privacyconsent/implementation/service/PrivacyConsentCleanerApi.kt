/*
 * Declares one operation that clears consent state for optional OTTData and reports completion as
 * an RxJava Completable.
 */
package com.beltera.privacyconsent.implementation.service

import com.beltera.privacyconsent.implementation.onetrust.model.OTTData
import io.reactivex.rxjava3.core.Completable

interface PrivacyConsentCleanerApi {

    fun clear(ottData: OTTData?): Completable

}
