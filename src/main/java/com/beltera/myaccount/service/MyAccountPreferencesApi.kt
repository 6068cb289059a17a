/*
 * Contract for saving, reading and clearing two independent subscription responses. Each getter
 * returns null when nothing is stored.
 */
package com.beltera.myaccount.service

import com.beltera.myaccount.feed.model.UserSubscriptionResponse

interface MyAccountPreferencesApi {
    fun saveSubscriptionResponse(response: UserSubscriptionResponse)
    fun getSubscriptionResponse(): UserSubscriptionResponse?
    fun clearSubscriptionResponse()

    fun saveNFLSubscriptionResponse(response: UserSubscriptionResponse)
    fun getNFLSubscriptionResponse(): UserSubscriptionResponse?
    fun clearNFLSubscriptionResponse()
}
