/*
 * A sealed set of plan-selector messages whose only case, UpdateOffers, is a data-free object, so
 * every send uses the same instance.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter.model

import com.beltera.messages.Message

sealed class PlanSelectorMessage : Message() {
    object UpdateOffers : PlanSelectorMessage()
}
