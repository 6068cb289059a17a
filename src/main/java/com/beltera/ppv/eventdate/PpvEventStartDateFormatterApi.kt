/*
 * Declares the single entry point that formats an add-on's event start as display text.
 */
package com.beltera.ppv.eventdate

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonStartDateString

interface PpvEventStartDateFormatterApi {
    fun getEventStartDateString(addon: Addon): AddonStartDateString
}
