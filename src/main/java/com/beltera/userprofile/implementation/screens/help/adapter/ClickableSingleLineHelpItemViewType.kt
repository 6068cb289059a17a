/*
 * Describes one clickable help row. Because onClickAction is declared outside the constructor,
 * equals and copy ignore it, and it must be set before a tap.
 */
package com.beltera.userprofile.implementation.screens.help.adapter

import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

data class ClickableSingleLineHelpItemViewType(
    val title: String
) : ViewType {
    lateinit var onClickAction: () -> Unit

    override val viewType: Int
        get() = AdapterContentType.CLICKABLE_SINGLE_LINE_HELP_ITEM.ordinal
}
