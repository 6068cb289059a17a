/*
 * Groups a tier's see-details state: visibility, expansion, label text and nested view types,
 * whose generated equality feeds the tier row's content comparison.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import com.beltera.ui.delegateadapter.ViewType

data class SeeDetailsExtras(
    val isVisible: Boolean,
    val isExpanded: Boolean,
    val seeDetailsText: String,
    val detailItems: List<ViewType>,
)
