package com.beltera.tvapp.signup.scrollabledialog

import com.beltera.signup.implementation.signuplinks.dialog.view.SignUpScrollableDialog

/**
 * The sign-up scrollable dialog, as the TV screen names it: [SignUpScrollableDialog] inflates
 * DialogSignupScrollableBinding, is not cancelable and closes only through close(). The binding
 * type argument is the one that dialog inflates.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseSignUpDialog<B> = SignUpScrollableDialog
