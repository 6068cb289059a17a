/*
 * Immutable state for one country row in the code search list, including its click callback.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone.countrycode.adapter

import androidx.annotation.DrawableRes
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

internal data class CountryCodeSearchItemViewType(
    @DrawableRes val flagImage: Int,
    val code: String,
    val name: String,
    val isSelected: Boolean,
    val onClick: () -> Unit,
) : ViewType {

    /**
     * Returns the content type's ordinal, the same content type under which
     * CountryCodeSearchAdapter registers its delegate.
     */
    override val viewType: Int
        get() = AdapterContentType.COUNTRY_CODE_SEARCH_ITEM.ordinal
}
