/*
 * Models an auth-type selector: labelled entries tied to partners, the chosen index, and a
 * callback that receives the index of a new choice.
 */
package com.beltera.tvapp.presentation.newauth.common.selector

import androidx.compose.runtime.Stable

@Stable
data class AuthTypeSelectorData(
    val items: List<Item>,
    val indexOfSelectedAuthType: Int,
    val onAuthTypeSelected: OnAuthTypeSelectedAction
) {
    data class Item(val label: String, val partner: AuthTypeSelectorPartner)

    fun interface OnAuthTypeSelectedAction {
        operator fun invoke(authTypeIndex: Int)
    }
}

/**
 * Looks up the partner at the chosen index; an index outside items, or an empty list, throws
 * IndexOutOfBoundsException.
 */
fun AuthTypeSelectorData.selectedItem(): AuthTypeSelectorPartner =
    items[indexOfSelectedAuthType].partner
