/*
 * Displays consents in a vertical RecyclerView and hands control to a presenter. onViewCreated
 * builds the adapter, then creates the presenter from the navigation argument's consent data and
 * the fragment's ViewModel. onResume and onDestroyView then tell that presenter when the view is
 * shown and hidden.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltera.privacyconsent.implementation.databinding.FragmentConsentsBinding
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import javax.inject.Inject

class ConsentsFragment : BaseBindingFragment<FragmentConsentsBinding>() {

    val args by navArgs<ConsentsFragmentArgs>()

    private val viewModel: ConsentsViewModel by viewModels()

    @Inject
    internal lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    internal lateinit var presenterFactory: ConsentsContract.Presenter.Factory

    internal lateinit var presenter: ConsentsContract.Presenter

    lateinit var adapter: ConsentsDelegateAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = onCreateView(inflater, container, savedInstanceState, FragmentConsentsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            consents.layoutManager = LinearLayoutManager(context)
            // A single LinkMovementMethod instance is shared with the adapter; this is the
            // standard Android way to make links in TextView text clickable.
            adapter = ConsentsDelegateAdapter(
                requireContext(),
                LinkMovementMethod(),
                diffUtilExecutorFactory
            )
            consents.adapter = adapter
        }
        // This must run here, before onResume, because onResume reads the lateinit presenter and
        // would throw if it were still unset.
        presenter = presenterFactory.create(args.privacyConsentData, viewModel)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewShown()
    }

    override fun onDestroyView() {
        // This is called before super, so the presenter is notified before the base class tears
        // the view down.
        presenter.onViewHidden()
        super.onDestroyView()
    }

    companion object
}
