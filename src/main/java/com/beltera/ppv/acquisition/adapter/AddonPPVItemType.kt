/*
 * Row states that an addon pay-per-view item can take, stored in AddonPPVItemViewType.
 */
package com.beltera.ppv.acquisition.adapter

enum class AddonPPVItemType {
    SELECTED_ADDON,
    SELECTED_ADDON_WITH_SEPARATOR,
    PURCHASABLE_ADDON,
    SELECTED_PURCHASABLE_ADDON,
    PURCHASED_ADDON,
    PURCHASED_OFFER
}
