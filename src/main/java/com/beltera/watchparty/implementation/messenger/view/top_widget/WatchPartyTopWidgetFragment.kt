/*
 * Fragment that hosts the top widget. It inflates its view binding through the base class and
 * forwards onStart and onStop to an injected presenter.
 */
package com.beltera.watchparty.implementation.messenger.view.top_widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.watchparty.implementation.databinding.WatchPartyTopWidgetBinding
import javax.inject.Inject

class WatchPartyTopWidgetFragment : BaseBindingFragment<WatchPartyTopWidgetBinding>() {

    @Inject
    lateinit var presenter: WatchPartyTopWidgetContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return onCreateView(inflater, container, savedInstanceState, WatchPartyTopWidgetBinding::inflate)
    }

    /**
     * The presenter is started before the base fragment's onStart runs. The presenter must already
     * be injected here, or reading the lateinit field throws.
     */
    override fun onStart() {
        presenter.onStart()
        super.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }
}
