/*
 * Base ViewModel that also observes a lifecycle: ON_CREATE starts watching entitlements, ON_RESUME
 * and ON_PAUSE call overridable hooks, and ON_DESTROY cancels coroutines. The entitlement list is
 * seeded from the API at construction. After that, onContentEntitlementChanged runs only when an
 * observed list differs from the stored one.
 */
package com.beltera.tvapp.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.beltera.common.domain.useCase.ObserveTokenEntitlementUseCase
import com.beltera.extensions.doNothing
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ContentEntitlement
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class BaseRailsViewModel(
    private val observeTokenEntitlementUseCase: ObserveTokenEntitlementUseCase,
    tokenEntitlementsApi: TokenEntitlementsApi
) : ViewModel(), LifecycleEventObserver {

    /**
     * Snapshot taken when the ViewModel is built, so the first collected value triggers the
     * callback only if it differs from this list.
     */
    var contentEntitlement: List<ContentEntitlement> = tokenEntitlementsApi.getCurrentEntitlements().contentEntitlements

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> observeTokenEntitlement(source)
            // Cancels child jobs of viewModelScope but leaves the scope active; the entitlement
            // collector runs in the owner's lifecycleScope, not here.
            Lifecycle.Event.ON_DESTROY -> viewModelScope.coroutineContext.cancelChildren()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_ANY -> {} // no-op
        }
    }

    // While the owner is at least STARTED, notifies subclasses whenever the entitlements change
    private fun observeTokenEntitlement(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeTokenEntitlementUseCase.observeEntitlementChanges().collect { entitlements ->
                    if (contentEntitlement != entitlements) {
                        contentEntitlement = entitlements
                        onContentEntitlementChanged()
                    }
                }
            }
        }
    }

    protected open fun onResume() {
        doNothing()
    }

    protected open fun onPause() {
        doNothing()
    }

    abstract fun onContentEntitlementChanged()
}
