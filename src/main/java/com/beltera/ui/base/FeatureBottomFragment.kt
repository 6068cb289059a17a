/*
 * Base bottom-sheet dialog fragment that builds its view from an overridable binding inflater and
 * then calls the onCreateFeatureView hook. The dialog opens fully expanded with collapsing
 * skipped. Once it is shown, drawDialog sizes the window: full screen on phones, a computed width
 * otherwise. The dialog stored in onCreateDialog is the one that drawDialog and expandToFullScreen
 * act on, so those calls do nothing before the dialog exists.
 */
package com.beltera.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.beltera.core.R
import com.beltera.extensions.doNothing
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.max

abstract class FeatureBottomFragment<B: ViewBinding> : BaseBindingBottomSheetDialogFragment<B>(), FeatureBottomView {

    open val bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> B)? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * Runs when the dialog is cancelled, before the superclass cancel handling; by default it does
     * nothing.
     */
    var onCancelAction: () -> Unit = { doNothing() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        set_binding(bindingInflater?.invoke(LayoutInflater.from(requireActivity()), container, false))
        onCreateFeatureView(savedInstanceState)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the superclass returns anything other than a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.behavior?.skipCollapsed = true
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(R.color.dialogBackground)

        dialog?.setOnShowListener {
            // The show callback can arrive after the fragment is detached, and drawDialog calls
            // requireActivity, which would throw then.
            if (isAdded && activity != null) {
                drawDialog()
            }
        }
        return dialog!!
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelAction.invoke()
        super.onCancel(dialog)
    }

    override fun close() {
        dismiss()
        super.dismiss()
    }

    open fun onCreateFeatureView(savedInstanceState: Bundle?) {}

    open fun drawDialog() {

        if (requireActivity().resources.getBoolean(R.bool.isPhone)) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog?.window?.setLayout(getDialogTabletWidth(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    open fun expandToFullScreen() {
        // Replaces the sheet container's layout params so it fills its parent in both directions.
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun getDialogTabletWidth(): Int {
        val height = resources.displayMetrics.heightPixels
        val width = resources.displayMetrics.widthPixels
        // Takes the larger of the screen width and 60% of the shorter side; e.g. 2000x1200 gives
        // max(2000, 720) = 2000.
        return max(width, (width.coerceAtMost(height) * 0.6).toInt())
    }

    companion object
}
