/*
 * Fetches a partner token as an RxJava Single.
 */
package com.beltera.privacyconsent.api

import com.beltera.privacyconsent.api.model.PartnerTokenResponse
import io.reactivex.rxjava3.core.Single

interface PartnerTokenApi {
    fun getToken(): Single<PartnerTokenResponse>
}
