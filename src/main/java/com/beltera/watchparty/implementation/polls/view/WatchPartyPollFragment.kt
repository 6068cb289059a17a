/*
 * Shows a watch party poll. It inflates the poll view binding, attaches the injected adapter to
 * the option list and forwards start and stop to the presenter. When the configuration changes to
 * portrait, it asks the presenter to reload the poll view and then redraws every adapter row.
 */
package com.beltera.watchparty.implementation.polls.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltera.ui.base.BaseBindingFragment
import com.beltera.watchparty.implementation.databinding.WatchPartyPollViewBinding
import com.beltera.watchparty.implementation.polls.delegates.WatchPartyPollAdapter

import javax.inject.Inject

class WatchPartyPollFragment : BaseBindingFragment<WatchPartyPollViewBinding>() {
    
    @Inject
    lateinit var presenter: WatchPartyPollContract.Presenter
    
    @Inject
    lateinit var adapter: WatchPartyPollAdapter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return onCreateView(inflater, container, savedInstanceState, WatchPartyPollViewBinding::inflate)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, so a recreated view gets the same injected adapter
        // instance.
        binding.pollOptions.adapter = adapter
    }
    
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a change to portrait triggers a reload; a landscape change just passes through
        // super.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            presenter.onPollViewLoaded()
            // Rebinds every row instead of diffing, which is why the lint warning is suppressed.
            adapter.notifyDataSetChanged()
        }
    }
    
    override fun onStart() {
        // Notifies the presenter before the base onStart runs, matching the order used in onStop.
        presenter.onStart()
        super.onStart()
    }
    
    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }
}
