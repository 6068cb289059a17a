/*
 * Contract for fetching event reminders from an endpoint, with optional authorization and language
 * and country codes, as a single list.
 */
package com.beltera.favourites.api

import com.beltera.favourites.api.model.ReminderPojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface RemindersBackendApi {

    fun getEventReminders(
        endpoint: Endpoint, authorizationHeader: String?, languageCode: String, countryCode: String
    ): Single<List<ReminderPojo>>
}
