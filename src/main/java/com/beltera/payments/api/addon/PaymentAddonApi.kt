/*
 * Saves a list of selected add-ons and reads it back.
 */
package com.beltera.payments.api.addon

import com.beltera.payments.api.model.Addon

interface PaymentAddonApi {

    fun saveSelectedAddons(addons: List<Addon>)
    fun getSelectedAddons(): List<Addon>
}
