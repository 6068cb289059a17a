/*
 * Defines a selector event that carries the partner chosen as the auth type.
 */
package com.beltera.tvapp.presentation.newauth.common.selector

sealed interface AuthTypeSelectorEvent {
    data class AuthTypeSelected(val partner: AuthTypeSelectorPartner) : AuthTypeSelectorEvent
}
