/*
 * Describes one catalogue banner: its type, tier, texts, per-state labels, pricing, images, event
 * start, entitlements and four button lists, with equality, hashing and toString covering all 23
 * properties. CatalogueBannersModel holds these items in its logged-out and logged-in lists. The
 * button lists reuse CatalogueBannersButtonModel, so nested buttons take part in comparison.
 */
package com.beltera.homeofsport.domain.model

import java.util.ArrayList

/**
 * All properties are nullable read-only references, but the ArrayList ones remain mutable
 * containers. Changing a list's contents after hashing changes the hash code, so treat the lists
 * as fixed once the item is stored in a set or map.
 */
class CatalogueBannersItemModel(
    val bannerType: String?,
    val tier: String?,
    val title: String?,
    val subTitle: String?,
    val anonymousLabel: String?,
    val authenticatedLabel: String?,
    val authorizedLabel: String?,
    val subscriptionLabel: String?,
    val purchaseLabel: String?,
    val offerLabel: String?,
    val logo: String?,
    val description: String?,
    val showPrice: Boolean?,
    val price: String?,
    val priceText: String?,
    val backgroundImage: String?,
    val disclaimer: String?,
    val eventStartDate: String?,
    val entitlements: ArrayList<String>?,
    val actions: ArrayList<CatalogueBannersButtonModel>?,
    val anonymousActions: ArrayList<CatalogueBannersButtonModel>?,
    val authenticatedActions: ArrayList<CatalogueBannersButtonModel>?,
    val authorizedActions: ArrayList<CatalogueBannersButtonModel>?
) {
    /**
     * Checks the 23 properties in declaration order and returns false at the first difference.
     * Lists compare element by element in order, using CatalogueBannersButtonModel.equals for
     * buttons, so two items holding the same buttons in swapped order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogueBannersItemModel) return false

        if (bannerType != other.bannerType) return false
        if (tier != other.tier) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (anonymousLabel != other.anonymousLabel) return false
        if (authenticatedLabel != other.authenticatedLabel) return false
        if (authorizedLabel != other.authorizedLabel) return false
        if (subscriptionLabel != other.subscriptionLabel) return false
        if (purchaseLabel != other.purchaseLabel) return false
        if (offerLabel != other.offerLabel) return false
        if (logo != other.logo) return false
        if (description != other.description) return false
        if (showPrice != other.showPrice) return false
        if (price != other.price) return false
        if (priceText != other.priceText) return false
        if (backgroundImage != other.backgroundImage) return false
        if (disclaimer != other.disclaimer) return false
        if (eventStartDate != other.eventStartDate) return false
        if (entitlements != other.entitlements) return false
        if (actions != other.actions) return false
        if (anonymousActions != other.anonymousActions) return false
        if (authenticatedActions != other.authenticatedActions) return false
        if (authorizedActions != other.authorizedActions) return false

        return true
    }

    /**
     * Uses the same 31-based fold as the button model, with null counted as 0, so equal items hash
     * equally. showPrice contributes Boolean's hash: 1231 for true and 1237 for false. With only
     * bannerType set, hashing to h, the result is h times 31 to the 22nd power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = bannerType?.hashCode() ?: 0
        result = 31 * result + (tier?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (anonymousLabel?.hashCode() ?: 0)
        result = 31 * result + (authenticatedLabel?.hashCode() ?: 0)
        result = 31 * result + (authorizedLabel?.hashCode() ?: 0)
        result = 31 * result + (subscriptionLabel?.hashCode() ?: 0)
        result = 31 * result + (purchaseLabel?.hashCode() ?: 0)
        result = 31 * result + (offerLabel?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (showPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (priceText?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (disclaimer?.hashCode() ?: 0)
        result = 31 * result + (eventStartDate?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (anonymousActions?.hashCode() ?: 0)
        result = 31 * result + (authenticatedActions?.hashCode() ?: 0)
        result = 31 * result + (authorizedActions?.hashCode() ?: 0)
        return result
    }

    /**
     * Names every property. Lists print in ArrayList's bracketed form and nested buttons through
     * their own toString, so the text can grow long.
     */
    override fun toString(): String {
        return "CatalogueBannersItemModel(bannerType=$bannerType, tier=$tier, title=$title, subTitle=$subTitle, anonymousLabel=$anonymousLabel, authenticatedLabel=$authenticatedLabel, authorizedLabel=$authorizedLabel, subscriptionLabel=$subscriptionLabel, purchaseLabel=$purchaseLabel, offerLabel=$offerLabel, logo=$logo, description=$description, showPrice=$showPrice, price=$price, priceText=$priceText, backgroundImage=$backgroundImage, disclaimer=$disclaimer, eventStartDate=$eventStartDate, entitlements=$entitlements, actions=$actions, anonymousActions=$anonymousActions, authenticatedActions=$authenticatedActions, authorizedActions=$authorizedActions)"
    }
}
