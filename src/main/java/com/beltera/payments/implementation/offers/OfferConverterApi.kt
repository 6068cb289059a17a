/*
 * Declares overloaded converters from backend offer, addon and entitlement pojos to API models,
 * plus Offer and Addon overloads that pair a model with an ItemToPurchase.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.ItemToPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PurchasableEntitlement
import com.beltera.payments.implementation.model.offer.AddonPojo
import com.beltera.payments.implementation.model.offer.EntitlementPojo
import com.beltera.payments.implementation.model.offer.OfferPojo

interface OfferConverterApi {

    fun convert(backendOfferPojo: OfferPojo, entitlements: List<PurchasableEntitlement>): Offer

    /**
     * The tag is nullable, so implementations must accept a missing tag.
     */
    fun convert(backendOffer: Offer, itemToPurchase: ItemToPurchase, tag: String?): Offer

    fun convert(backendAddonPojo: AddonPojo, entitlements: List<PurchasableEntitlement>): Addon

    fun convert(backendAddon: Addon, itemToPurchase: ItemToPurchase): Addon

    /**
     * Produces PurchasableEntitlement, the element type that the pojo overloads take in their
     * entitlement lists.
     */
    fun convert(entitlement: EntitlementPojo): PurchasableEntitlement
}
