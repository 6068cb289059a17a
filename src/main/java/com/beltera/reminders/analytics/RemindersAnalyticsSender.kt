/*
 * Implements the reminders analytics API by wrapping an injected mobile analytics sender, exposed
 * as a Java field.
 */
package com.beltera.reminders.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.reminders.api.analytics.RemindersAnalyticsSenderApi
import javax.inject.Inject

class RemindersAnalyticsSender @Inject constructor(@JvmField val mobileAnalyticsSender: MobileAnalyticsSender) : RemindersAnalyticsSenderApi
