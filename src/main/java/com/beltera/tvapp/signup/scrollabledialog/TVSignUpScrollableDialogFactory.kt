/*
 * Lets the sign-up flow obtain TV dialogs: each call creates a new TVSignUpScrollableDialog that
 * carries the given type.
 */
package com.beltera.tvapp.signup.scrollabledialog

import com.beltera.signup.implementation.signuplinks.dialog.SignUpScrollableDialogFactory
import javax.inject.Inject

class TVSignUpScrollableDialogFactory @Inject constructor() : SignUpScrollableDialogFactory {
    override fun buildScrollableDialogFragment(type: String): TVSignUpScrollableDialog = TVSignUpScrollableDialog.newInstance(type)
}
