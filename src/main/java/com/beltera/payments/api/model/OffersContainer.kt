package com.beltera.payments.api.model

/**
 * Container for offers.
 *
 *@property freeTrialIneligibilityReason Reason for free trial ineligibility.
 *@property addonDiscountIneligibilityReason Reason for add-on discount ineligibility.
 *@property addons List of add-ons.
 */
class OffersContainer(
    val offers: List<Offer>,
    val freeTrialIneligibilityReason: FreeTrialIneligibilityReason,
    val addonDiscountIneligibilityReason: AddonDiscountIneligibilityReason,
    val addons: List<Addon>,
    val webAddon: List<Addon>? = null,
    val webOffer: List<Offer>? = null,
    var filteredAddon: List<Addon>? = null
) {

    /**
     * An offer counts as tiered only when its entitlementSetId is neither null nor empty; this is
     * recomputed on every access.
     */
    val tieredOffers: List<Offer>
        get() = offers.filter { offer -> !offer.entitlementSetId.isNullOrEmpty() }

    fun hasAddon(): Boolean = addons.isNotEmpty()
    fun hasNoAddons(): Boolean = addons.isEmpty()
    fun hasOneOffer(): Boolean = offers.size == 1
    /**
     * Counts only offers in the given product group, so two DAZN offers plus one NFL offer is true
     * for DAZN but false for NFL.
     */
    fun hasMultipleOffers(productGroup: ProductGroup = ProductGroup.DAZN): Boolean = offers.filter { it.productGroup == productGroup }.size > 1
    fun hasTieredOffers(): Boolean = tieredOffers.isNotEmpty()

    //Number of distinct DAZN tiers among the tiered offers
    fun getDAZNTiersCount(): Int = tieredOffers.filter { it.productGroup == ProductGroup.DAZN }.groupBy { it.entitlementSetId }.size

    // Group addons into two lists:
    // 1. Add-ons included in the acquisition offer
    // 2. All other add-ons
    fun addonsPair(): Pair<List<Addon>, List<Addon>> =
        addons.partition {
           // The acquisition offer is looked up again for every add-on; with no acquisition offer
           // every add-on lands in the second list.
           acquisitionOffer()?.includesAddon(it.entitlementSetId) == true
        }

    // Checks if the list of add-ons contains exactly two acquisition add-ons.
    fun hasConcurrentPpv(fromFilteredAddon: Boolean = false): Boolean {
        // Falls back to the full add-on list when no filtered list has been set.
        val addonList = if (fromFilteredAddon) filteredAddon ?: addons else addons
        var count = 0
        for (addon in addonList) {
            if (acquisitionOffer()?.includesAddon(addon.entitlementSetId) == true) {
                count++
            }
        }
        // Exactly two matches is required; one or three acquisition add-ons both return false.
        return count == 2
    }

    //Partition addons from globally filtered list. Includes logic to create a pair of Acquisition and Non Acquisition addons
    fun addonsPairFromFilteredAddon(): Pair<List<Addon>, List<Addon>> {
        // With no filtered list set, both sides come back empty rather than null.
        return filteredAddon?.partition {
            offers.find { offer ->
                offer.isAcquisitionOffer
            }?.includesAddon(it.entitlementSetId) == true
        } ?: Pair(emptyList(), emptyList())
    }

    //Returns true if the filtered list has an Acquisition add-on
    fun hasAcquisitionOfferFromFilteredAddon(): Boolean {
        val result = addonsPairFromFilteredAddon();
        return result.first.isNotEmpty()
    }

    /**
     * filteredAddon is the only mutable field and is part of equals and hashCode, so setting it
     * changes the hash of an instance already stored in a hashed collection.
     */
    fun setFilteredAddons(addons: List<Addon>) {
        this.filteredAddon = addons
    }
    fun acquisitionOffer(): Offer? {
        // Returns the first acquisition offer in list order; any later ones are ignored.
        return offers.find { it.isAcquisitionOffer }
    }
    /**
     * Equality covers every constructor field, including the nullable web lists and filteredAddon.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffersContainer) return false

        if (offers != other.offers) return false
        if (freeTrialIneligibilityReason != other.freeTrialIneligibilityReason) return false
        if (addonDiscountIneligibilityReason != other.addonDiscountIneligibilityReason) return false
        if (addons != other.addons) return false
        if (webAddon != other.webAddon) return false
        if (webOffer != other.webOffer) return false
        if (filteredAddon != other.filteredAddon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offers.hashCode()
        result = 31 * result + freeTrialIneligibilityReason.hashCode()
        result = 31 * result + addonDiscountIneligibilityReason.hashCode()
        result = 31 * result + addons.hashCode()
        result = 31 * result + (webAddon?.hashCode() ?: 0)
        result = 31 * result + (webOffer?.hashCode() ?: 0)
        result = 31 * result + (filteredAddon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OffersContainer(offers=$offers, freeTrialIneligibilityReason=$freeTrialIneligibilityReason, addonDiscountIneligibilityReason=$addonDiscountIneligibilityReason, addons=$addons, webAddon=$webAddon, webOffer=$webOffer, filteredAddon=$filteredAddon)"
    }


}
