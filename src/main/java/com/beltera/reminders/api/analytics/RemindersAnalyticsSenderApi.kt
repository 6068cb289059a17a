/*
 * Empty interface declaring no members, implemented by the reminders analytics sender.
 */
package com.beltera.reminders.api.analytics

interface RemindersAnalyticsSenderApi
