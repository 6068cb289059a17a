/*
 * A fragment that inflates its binding through the base class, then builds its presenter from the
 * messengerMoreDetails navigation argument once the view exists. The presenter is attached in
 * onStart and detached in onStop.
 */
package com.beltera.watchparty.implementation.messenger.view.lazylogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.watchparty.implementation.databinding.FragmentWatchPartyLazyLoginBinding
import javax.inject.Inject

class WatchPartyLazyLoginFragment : BaseBindingFragment<FragmentWatchPartyLazyLoginBinding>() {

    val args: WatchPartyLazyLoginFragmentArgs by navArgs()

    @Inject
    lateinit var presenterFactory: WatchPartyLazyLoginContract.Presenter.Factory

    lateinit var presenter: WatchPartyLazyLoginContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = super.onCreateView(
        inflater,
        container,
        savedInstanceState,
        FragmentWatchPartyLazyLoginBinding::inflate,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenterFactory must already be injected at this point. A recreated view builds a new
        // presenter, which replaces the field.
        presenter = presenterFactory.create(args.messengerMoreDetails)
    }

    override fun onStart() {
        super.onStart()
        // The lifecycle runs onViewCreated before onStart, so the lateinit presenter is set by the
        // time it is read here.
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detaching before super.onStop means the presenter drops the view before the fragment
        // finishes stopping.
        presenter.detachView()
        super.onStop()
    }
}
