package com.beltera.shared.viewtypes

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class SharedEmptyStateViewType(
    val headerTitle: String,
    val description: String,
    val cta: String,
    val shouldCtaBeVisible: Boolean
) : ViewType {
    // Kept out of the constructor so it does not take part in equality
    lateinit var ctaOnClick: () -> Unit

    /**
     * Derived from the enum ordinal, so reordering AdapterContentType changes this id.
     */
    override val viewType: Int
        get() = AdapterContentType.FOLLOW_SHARED_EMPTY_STATE.ordinal

    /**
     * Uses full data-class equality, so any changed text or flag counts as a different item rather
     * than an update.
     */
    override fun areItemsTheSame(newItem: ViewType): Boolean =
        newItem == this
}
