/*
 * Holds the progress flag and four opt-in toggles, the toggles as mutable Compose states, so form
 * screens can share and update them.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.MutableState

class AccountCreationStates(
    val progressVisible: Boolean,
    val marketingOptIn: MutableState<Boolean>,
    val termsConditionsOptIn: MutableState<Boolean>,
    val nflMarketingOptIn: MutableState<Boolean>,
    val bettingOptIn: MutableState<Boolean>
)
