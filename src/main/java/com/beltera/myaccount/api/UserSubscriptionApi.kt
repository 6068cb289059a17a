/*
 * Declares the subscription contract: reactive reads of the type and the current subscription, a
 * refresh Completable, a blocking read with a nullable result, and clear.
 */
package com.beltera.myaccount.api

import com.beltera.core.Optional
import com.beltera.myaccount.api.model.Subscription
import com.beltera.myaccount.api.model.UserSubscriptionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserSubscriptionApi {
    fun getSubscriptionType(): Single<UserSubscriptionType>

    fun refreshSubscriptionData(): Completable
    fun getCurrentSubscription(): Single<Optional<Subscription>>

    fun getCurrentSubscriptionSynchronously(): Subscription?
    fun clear()
}
