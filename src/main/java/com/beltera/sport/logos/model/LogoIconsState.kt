/*
 * Groups the adapter items to show with a column span size and a container visibility flag.
 */
package com.beltera.sport.logos.model

import com.beltera.ui.delegateadapter.ViewType

data class LogoIconsState(
    val items: List<ViewType>,
    val columnSpanSize: Int,
    val isContainerVisible: Boolean
)
