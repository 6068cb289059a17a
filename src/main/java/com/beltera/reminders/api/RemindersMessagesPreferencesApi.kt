/*
 * Empty interface: it declares no members, so it serves only as a type.
 */
package com.beltera.reminders.api

interface RemindersMessagesPreferencesApi
