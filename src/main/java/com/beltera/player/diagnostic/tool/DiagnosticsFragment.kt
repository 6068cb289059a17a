/*
 * Hosts the diagnostics view. It inflates FragmentDiagnosticsBinding through the base fragment and
 * attaches the binding's playbackDiagnostics to the presenter once the view exists.
 */
package com.beltera.player.diagnostic.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.player.diagnostic.tool.databinding.FragmentDiagnosticsBinding
import com.beltera.ui.base.BaseBindingRegularFragment
import javax.inject.Inject

abstract class DiagnosticsFragment : BaseBindingRegularFragment<FragmentDiagnosticsBinding>() {

    @Inject lateinit var presenter: DiagnosticsContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentDiagnosticsBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(binding.playbackDiagnostics)
    }

    override fun onDestroyView() {
        // The presenter detaches before the base class tears down the view, so scheduled updates
        // stop while the binding is still valid.
        presenter.detachView()
        super.onDestroyView()
    }
}
