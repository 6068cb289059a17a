/*
 * Describes one clickable detail row, identified by its text, for a delegate adapter.
 */
package com.beltera.tieredpricing.api.adapter.model

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ContentTierDetailItemViewType(val text: String) : ViewType {

    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException; because it is declared in the body, it is left out of
     * equals, hashCode and copy.
     */
    lateinit var onClick: () -> Unit

    override val viewType: Int get() = AdapterContentType.CONTENT_TIER_DETAIL_ITEM.ordinal

    override fun areItemsTheSame(newItem: ViewType): Boolean {
        val newTitle = (newItem as ContentTierDetailItemViewType).text
        return this.text == newTitle
    }
}
