/*
 * Shows the soft-cancel prompt as a dialog the user can't cancel or dismiss, and hands all of its
 * behaviour to an injected presenter. The presenter hears when the view is created and destroyed,
 * and both buttons send it the same back-press call.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.DialogSoftCancelBinding
import com.beltera.ui.base.BaseBindingDialogFragment
import javax.inject.Inject

class SoftCancelDialog : BaseBindingDialogFragment<DialogSoftCancelBinding>() {

    /**
     * Must be injected before onViewCreated, or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: SoftCancelDialogContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the fragment builds its Dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DAZN_AppTheme_Dialog_SoftCancel
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container, savedInstanceState, DialogSoftCancelBinding::inflate).apply {
            requireDialog().run {
                // requestFeature only works before content is added; the !! throws if the dialog
                // has no window.
                window!!.requestFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
            // DialogFragment copies its own cancelable flag onto the dialog, so it is set to false
            // as well.
            isCancelable = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.softCancelPrimaryButton.setOnClickListener { presenter.onDeviceBackPressed() }
        binding.softCancelDismissButton.setOnClickListener { presenter.onDeviceBackPressed() }
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        // Called before super so the presenter is told while the view still exists.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = SoftCancelDialog()
    }
}
