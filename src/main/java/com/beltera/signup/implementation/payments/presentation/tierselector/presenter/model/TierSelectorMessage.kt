/*
 * Declares a closed message family whose only case, RefreshTiers, carries no data.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter.model

import com.beltera.messages.Message

sealed class TierSelectorMessage : Message() {

    object RefreshTiers : TierSelectorMessage()
}
