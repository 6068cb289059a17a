/*
 * Retrofit declarations for the user actions HTTP calls, with the endpoint path supplied at call
 * time and the platform sent as a query parameter.
 */
package com.beltera.player.useractions

import com.beltera.player.useractions.model.UserAction
import com.beltera.player.useractions.model.WatchAction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserActionsRetrofitApi {

    /**
     * With encoded = true, slashes in the path stay unescaped, so a multi-segment path from the
     * endpoint works.
     */
    @GET("{path}")
    fun getUserActions(@Path(value = "path", encoded = true) path: String,
                       @Header("Authorization") token: String?,
                       @Query("Platform") platform: String): Single<List<UserAction>>

    /**
     * Posts to the same path with /watched appended, so path a/b becomes a/b/watched.
     */
    @POST("{path}/watched")
    fun sendWatchAction(@Path(value = "path", encoded = true) path: String,
                        @Body watchAction: WatchAction,
                        @Header("Authorization") token: String?,
                        @Query("Platform") platform: String): Completable

}
