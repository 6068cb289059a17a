/*
 * Builds the dialog fragment to show for a content type string.
 */
package com.beltera.signup.implementation.signuplinks.dialog

import androidx.fragment.app.DialogFragment

interface SignUpScrollableDialogFactory {

    fun buildScrollableDialogFragment(type: String): DialogFragment
}
