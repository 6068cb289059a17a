/*
 * Dialog fragment contract that exposes its dialog and nav host fragment for back-press key
 * handling.
 */
package com.beltera.ui.base.dialogfragmentbackpress

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.beltera.ui.base.CloseableDialog

interface DialogFragmentBackPressedHandler : CloseableDialog {
    val fragmentDialog: Dialog?
    val navHostFragment: Fragment?
}
