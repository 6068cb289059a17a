package com.beltera.tvapp.truedomain.homeofsport

import com.beltera.payments.api.model.Addon
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository

import javax.inject.Inject

/**
 * Use case to get the addon buy button text with the addon price filled in
 */
class GetBuyButtonTextForHeroCarouselUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) {
    /**
     * Searches addons and replaces %{price} or {price} with the billing rate
     * @param text button text containing a price placeholder
     * @param entitlements list of entitlements to match against the addons
     * @return String with the price filled in, or null if no matching addon with a billing rate was found
     */
    suspend operator fun invoke(
        text: String?,
        entitlements: List<String>
    ): String? {
        val addons = offersRepository.getAddons()

        val correspondingAddon = findCorrespondingAddon(addons, entitlements)

        // Yields null when no addon matches or it has no billing rate, even if text holds no
        // placeholder; a null text also gives null.
        return correspondingAddon?.billingRate
            ?.let { price -> text?.replacePlaceholder(price) }
    }

    private fun findCorrespondingAddon(
        addons: List<Addon>,
        entitlementsToFind: List<String>
    ): Addon? {
        // The first addon wins when several match; a match is by entitlement set id, by any
        // content entry, or by any entitlement id, and null lists count as no match.
        return addons.firstOrNull { addon ->
            entitlementsToFind.contains(addon.entitlementSetId) ||
                addon.entitlements?.content?.any { content: String ->
                    entitlementsToFind.contains(content)
                } == true ||
                addon.entitlement?.entitlementIds?.any { id ->
                    entitlementsToFind.contains(id)
                } == true
        }
    }

    private fun String.replacePlaceholder(price: String) =
        when {
            // Checked before "{price}" because "%{price}" contains it; the other order would leave
            // a stray "%" before the price, e.g. "Buy %9.99".
            contains("%{price}") -> replace("%{price}", price)
            // Every occurrence is replaced; text with neither placeholder is returned unchanged.
            contains("{price}") -> replace("{price}", price)
            else -> this
        }

    companion object
}
