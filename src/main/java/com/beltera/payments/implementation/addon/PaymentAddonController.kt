/*
 * Keeps the selected add-ons in a field: save replaces the whole list, and get returns the latest
 * saved list, or an empty list before any save.
 */
package com.beltera.payments.implementation.addon

import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.model.Addon
import javax.inject.Inject

class PaymentAddonController @Inject constructor(): PaymentAddonApi {
    private var addonList: List<Addon> = listOf()

    override fun saveSelectedAddons(addons: List<Addon>) {
        addonList = addons
    }

    override fun getSelectedAddons(): List<Addon> {
        return addonList
    }
}
