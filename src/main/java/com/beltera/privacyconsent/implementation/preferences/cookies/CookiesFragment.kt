/*
 * Shows a cookies list in a RecyclerView and hands its lifecycle events to a presenter built from
 * the navigation arguments. onViewCreated sets up the list and adapter, then creates the presenter
 * from privacyConsentData and id. onResume forwards to that presenter, so it must run after
 * onViewCreated. onDestroyView tells the presenter before the base class tears the view down.
 */
package com.beltera.privacyconsent.implementation.preferences.cookies

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltera.privacyconsent.implementation.databinding.FragmentCookiesBinding
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import javax.inject.Inject

class CookiesFragment : BaseBindingFragment<FragmentCookiesBinding>() {

    /**
     * Assigned in onViewCreated and read by onResume and onDestroyView, so reading it before a
     * view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: CookiesContract.Presenter
    @Inject
    internal lateinit var presenterFactory: CookiesContract.Presenter.Factory
    /**
     * Parsed lazily from the arguments bundle through CookiesFragmentArgs.fromBundle on first
     * access, which throws if a required key is missing.
     */
    val args: CookiesFragmentArgs by navArgs()

    @Inject
    internal lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
    lateinit var adapter: CookiesDelegateAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState, FragmentCookiesBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cookies.layoutManager = LinearLayoutManager(context)
        // A new adapter is built each time the view is created, so a recreated view never reuses
        // one bound to an old RecyclerView.
        adapter = CookiesDelegateAdapter(requireContext(), LinkMovementMethod(), diffUtilExecutorFactory)
        binding.cookies.adapter = adapter
        // The presenter is rebuilt on every view creation from the same navigation args.
        presenter = presenterFactory.create(args.privacyConsentData, args.id)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Calls super after the presenter, so the base class's view teardown runs last.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    companion object
}
