/*
 * Enumerates the translated-string keys for the price-rise notification. Each constant carries the
 * lookup tag that TranslatedStringKey requires.
 */
package com.beltera.pricerise.data

import com.beltera.translatedstrings.api.model.TranslatedStringKey

internal enum class PriceRiseTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    N2_DISMISS_DE_PRICE_RISE_NOTIFICATION012024_TV("n2_Dismiss_DePriceRiseNotification012024_tv"),
    N2_TERMS_DE_PRICE_RISE_NOTIFICATION012024_TV("n2_terms_DEPriceRiseNotification012024_tv"),
    N2_PRIMARY_DE_PRICE_RISE_NOTIFICATION_012024("n2_Primary_DePriceRiseNotification012024"),
    N2_PRIMARY_DE_PRICE_RISE_NOTIFICATION0_12024_TV("n2_Primary_DePriceRiseNotification012024_tv"),
    N2_INSTALMENTS_DEPRICERISENOTIFICATION012024_CONFIRM_HEADER("n2_Instalments_DePriceRiseNotification012024_confirm_header"),
    N2_ANNUAL_DEPRICERISENOTIFICATION012024_CONFIRM_HEADER("n2_Annual_DePriceRiseNotification012024_confirm_header");

    /**
     * stringName gives the constant's own identifier, not its tag. For example,
     * N2_TERMS_DE_PRICE_RISE_NOTIFICATION012024_TV reports that name, while its tag is the
     * mixed-case string.
     */
    override val stringName: String = this.name
}
