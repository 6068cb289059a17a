/*
 * Non-cancelable full-screen dialog showing the Safe Mode message. onCreate picks the dialog
 * theme, and onCreateView removes the title and turns off dismissal. onStart stretches the window
 * and clears its background, and the injected presenter stays attached only while the view exists.
 */
package com.beltera.safemode.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.beltera.safemode.R
import com.beltera.safemode.databinding.FragmentSafeModeMessageBinding
import com.beltera.ui.base.BaseBindingDialogFragment

import javax.inject.Inject

class SafeModeMessageFragment : BaseBindingDialogFragment<FragmentSafeModeMessageBinding>() {
    @Inject
    lateinit var presenter: SafeModeMessageContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        onCreateView(inflater, container, savedInstanceState, FragmentSafeModeMessageBinding::inflate).apply {
            // Runs before DialogFragment sets the dialog's content, since requestFeature fails
            // once content is added; with both flags off, back presses and outside taps cannot
            // dismiss it.
            with(requireDialog()) {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.DAZN_ActionableErrorDialog)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        // Sizing waits for super.onStart, where the dialog is shown, so full screen replaces the
        // window size from the theme.
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun newInstance(): SafeModeMessageFragment {
            return SafeModeMessageFragment()
        }
    }
}
