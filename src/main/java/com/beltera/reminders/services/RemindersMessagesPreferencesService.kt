/*
 * Implements RemindersMessagesPreferencesApi as an injectable class holding the supplied
 * SharedPreferences instance.
 */
package com.beltera.reminders.services

import android.content.SharedPreferences

import com.beltera.reminders.api.RemindersMessagesPreferencesApi

import javax.inject.Inject

class RemindersMessagesPreferencesService @Inject constructor(
    private val preferences: SharedPreferences
) : RemindersMessagesPreferencesApi {

    companion object

}
