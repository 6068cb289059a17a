/*
 * Shows the end-of-poll dismiss view by inflating its binding and forwarding start and stop events
 * to an injected presenter.
 */
package com.beltera.watchparty.implementation.polls.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltera.ui.base.BaseBindingFragment
import com.beltera.watchparty.implementation.databinding.WatchPartyEndPollDismissViewBinding

import javax.inject.Inject

class WatchPartyEndPollFragment : BaseBindingFragment<WatchPartyEndPollDismissViewBinding>() {
    
    /**
     * Must be injected before onStart runs; a lateinit property throws if it is read while
     * uninitialized.
     */
    @Inject
    lateinit var presenter: WatchPartyEndPollContract.Presenter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Delegates to the base overload, which inflates the view through the given binding
        // factory.
        return onCreateView(inflater, container, savedInstanceState, WatchPartyEndPollDismissViewBinding::inflate)
    }
    
    override fun onStart() {
        // Notifies the presenter before the base onStart runs.
        presenter.onStart()
        super.onStart()
    }
    
    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }
}
