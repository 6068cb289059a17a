/*
 * Declares reactive calls to fetch the user and to delete it.
 */
package com.beltera.myaccount.api

import com.beltera.myaccount.api.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UsersApi {
    fun getUser(): Single<User>
    fun deleteUser(): Completable
}
