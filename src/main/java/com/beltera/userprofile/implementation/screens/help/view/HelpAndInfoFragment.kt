/*
 * Hosts the help and information screen. When the view is created, the injected factory is used to
 * build the list adapter. The presenter stays attached to the fragment for as long as that view
 * exists.
 */
package com.beltera.userprofile.implementation.screens.help.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.userprofile.implementation.databinding.FragmentHelpAndInfoBinding
import com.beltera.userprofile.implementation.screens.help.adapter.HelpAndInfoAdapter
import javax.inject.Inject

class HelpAndInfoFragment : BaseBindingFragment<FragmentHelpAndInfoBinding>() {

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var presenter: HelpAndInfoContract.Presenter

    private lateinit var helpAndInfoAdapter: HelpAndInfoAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentHelpAndInfoBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built each time the view is created, so it never outlives the
        // RecyclerView that holds it.
        helpAndInfoAdapter = HelpAndInfoAdapter(requireContext(), diffUtilExecutorFactory)
        binding.helpRecycler.adapter = helpAndInfoAdapter
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before super.onDestroyView runs, so the link ends while the
        // view still exists. This mirrors the attach in onViewCreated.
        presenter.detachView()
        super.onDestroyView()
    }
}
