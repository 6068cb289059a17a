/*
 * Dialog fragment for the news content that forwards its lifecycle to the injected presenter and
 * offers progress and connection-error views for the presenter to show or hide. Back presses go to
 * the presenter together with whether the web view has page history. The webView field is nullable
 * and public, and it is not assigned in this class.
 */
package com.beltera.theedit.implementation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.base.OnBackPressedDelegate
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.theedit.databinding.FragmentNewsBinding
import com.beltera.ui.base.BaseBindingDialogFragment
import com.beltera.ui.shared.DaznWebView
import javax.inject.Inject

class TheEditFragment : BaseBindingDialogFragment<FragmentNewsBinding>(), ConnectionErrorContract.View, OnBackPressedDelegate {

    @Inject
    lateinit var presenter: TheEditContract.Presenter

    @JvmField
    var webView: DaznWebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentNewsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun showProgress() {
        binding.newsInProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.newsInProgress.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The presenter is told before super tears the view down, so the binding is still in place if
     * the presenter touches the view.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showConnectionError(connectionError: ConnectionError) {
        binding.connectionErrorView.setError(connectionError)
        binding.connectionErrorView.visibility = View.VISIBLE
    }

    override fun hideConnectionError() {
        binding.connectionErrorView.visibility = View.GONE
    }

    override fun handleBackPressed(): Boolean {
        // A null webView yields false, so the presenter sees no page history to go back through.
        return presenter.onBackPressed(webView?.canGoBack() ?: false)
    }
}
