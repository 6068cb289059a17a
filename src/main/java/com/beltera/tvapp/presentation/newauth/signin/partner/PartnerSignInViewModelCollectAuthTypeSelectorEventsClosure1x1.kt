/*
 * Forwards every auth type selector event from a flow straight to the partner view model's
 * onNewAuthTypeSelectorEvent. It is also a function adapter. Two such collectors compare equal and
 * share a hash code whenever their references to that method are equal.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorEvent

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

class PartnerSignInViewModelCollectAuthTypeSelectorEventsClosure1x1(private val model: PartnerSignInViewModel) :
    FlowCollector<AuthTypeSelectorEvent>, FunctionAdapter {
    override suspend fun emit(value: AuthTypeSelectorEvent) {
        model.onNewAuthTypeSelectorEvent(value)
    }

    // Equality is based on the referenced view model function, not on the collector instance
    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2,
            model,
            PartnerSignInViewModel::class.java,
            "onNewAuthTypeSelectorEvent",
            "onNewAuthTypeSelectorEvent(Lcom/beltera/tvapp/presentation/newauth/common/selector/AuthTypeSelectorEvent;)V",
            4
        )
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not both a collector and a function adapter is unequal, including null.
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // The hash comes from the same delegate that equals compares, so the two stay consistent.
        return getFunctionDelegate().hashCode()
    }
}
