/*
 * Retrofit description of the two EPG GET requests. The whole relative URL comes from the path
 * argument. Every other value is a query parameter, except token, which becomes the Authorization
 * header. Both methods share one URL template and differ only in the response type the Gson
 * converter parses.
 */
package com.beltera.epg.data.source.api

import com.beltera.epg.domain.model.EpgProgram
import com.beltera.epg.domain.model.EpgProgramCategory
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface EpgRetrofitApi {

    /**
     * Because path is encoded = true, a value like "epg/programs" is inserted as written rather
     * than having its slash escaped to %2F.
     */
    @GET("{path}")
    fun getEpgData(
        @Path(encoded = true, value = "path") path: String,
        @Query(value = "id") id: String,
        @Query(value = "params") params: String?,
        @Query(value = "languageCode") languageCode: String,
        @Query(value = "country") country: String,
        @Header("Authorization") token: String?,
        @Query(value = "platform") platform: String,
        @Query(value = "userType") userType: String?,
    ): Single<EpgProgram>

    @GET("{path}")
    fun getEpgCategoryOptions(
        @Path(encoded = true, value = "path") path: String,
        @Query(value = "id") id: String,
        @Query(value = "params") params: String?,
        @Query(value = "languageCode") languageCode: String,
        @Query(value = "country") country: String,
        @Header("Authorization") token: String?,
        @Query(value = "platform") platform: String,
        @Query(value = "userType") userType: String?,
    ): Single<List<EpgProgramCategory>>
}
