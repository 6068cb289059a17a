/*
 * Pairs a marketing option's label text with the handler run when a link in it is tapped.
 */
package com.beltera.signup.implementation.payments.presentation.signup.view

import com.beltera.linkview.LinkType

data class MarketingOptionData(val label: String, val action: (LinkType) -> Unit)
