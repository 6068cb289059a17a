/*
 * Stores two separate subscription responses in SharedPreferences as Gson JSON strings, each under
 * its own key, and parses them back into UserSubscriptionResponse objects. Writes and removals use
 * apply(), which updates the in-memory preferences at once and writes to disk in the background.
 */
package com.beltera.myaccount.service

import android.content.SharedPreferences
import com.beltera.myaccount.feed.model.UserSubscriptionResponse
import com.google.gson.Gson
import javax.inject.Inject

class MyAccountPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : MyAccountPreferencesApi {

    companion object {
        /**
         * Separate keys keep the general and NFL responses apart, so saving, reading or clearing
         * one leaves the other untouched.
         */
        private const val USER_SUBSCRIPTION_DETAILS = "user_subscription_details"
        private const val USER_NFL_SUBSCRIPTION_DETAILS = "user_nfl_subscription_details"
    }

    override fun saveSubscriptionResponse(response: UserSubscriptionResponse) {
        sharedPreferences.edit().putString(USER_SUBSCRIPTION_DETAILS, gson.toJson(response)).apply()
    }

    /**
     * Yields null when nothing is stored, because the null default skips the let block.
     */
    override fun getSubscriptionResponse() =
        sharedPreferences.getString(USER_SUBSCRIPTION_DETAILS, null)?.let {
            gson.fromJson(
                it,
                UserSubscriptionResponse::class.java
            )
        }

    override fun clearSubscriptionResponse() {
        sharedPreferences.edit().remove(USER_SUBSCRIPTION_DETAILS).apply()
    }

    override fun saveNFLSubscriptionResponse(response: UserSubscriptionResponse) {
        sharedPreferences.edit().putString(USER_NFL_SUBSCRIPTION_DETAILS, gson.toJson(response))
            .apply()
    }

    override fun getNFLSubscriptionResponse() =
        sharedPreferences.getString(USER_NFL_SUBSCRIPTION_DETAILS, null)?.let {
            gson.fromJson(
                it,
                UserSubscriptionResponse::class.java
            )
        }

    /**
     * After removal, getNFLSubscriptionResponse returns null again.
     */
    override fun clearNFLSubscriptionResponse() {
        sharedPreferences.edit().remove(USER_NFL_SUBSCRIPTION_DETAILS).apply()
    }
}
