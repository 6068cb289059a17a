/*
 * Launches the sign-in activity from an injected Activity, which it holds only through a weak
 * reference so the navigator does not keep that Activity alive.
 */
package com.beltera.authorization.implementation.view.navigation

import android.app.Activity
import com.beltera.authorization.api.StartSignInNavigator
import com.beltera.authorization.implementation.AuthorizationActivity
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import java.lang.ref.WeakReference
import javax.inject.Inject

class AndroidStartSignInNavigator @Inject constructor(
    activity: Activity
) : StartSignInNavigator {

    val weakActivity = WeakReference(activity)
    val context: Activity?
        get() = weakActivity.get()

    override fun startSignInProcess(signUpEntryOrigin: SignUpEntryOrigin, email: String?) {
        // If the Activity has already been collected, the call does nothing; otherwise the intent
        // carries the entry origin and the optional email.
        context?.let {
            val intent = AuthorizationActivity.createIntent(it, signUpEntryOrigin, email)
            it.startActivity(intent)
        }
    }
}
