/*
 * Declares a Retrofit search call returning an RxJava Single with an untyped body.
 */
package com.beltera.search.implementation.feed

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchRetrofitApi {

    /**
     * Retrofit inserts path without encoding it, so any slashes stay separators; a null
     * entitlementSetIds drops that query parameter.
     */
    @GET("{path}")
    fun searchTerm(
        @Path(value = "path", encoded = true) path: String,
        @Query("searchTerm") term: String,
        @Query("languageCode") languageCode: String,
        @Query("country") contentCountry: String,
        @Query("openBrowse") openBrowse: Boolean,
        @Query("entitlementSetIds") entitlementSetIds: String?
    ): Single<Any>
}
