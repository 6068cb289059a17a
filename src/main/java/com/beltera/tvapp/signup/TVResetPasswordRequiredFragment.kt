/*
 * Shows a Compose reset-password screen inside a view-binding fragment of the TV sign-up flow.
 * newInstance stores the email in the arguments, and onViewCreated reads it back for the screen.
 * onCreateView inflates the binding through the base class helper. The screen's error and sign-in
 * callbacks go to the injected Navigator.
 */
package com.beltera.tvapp.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.beltera.navigation.api.Navigator
import com.beltera.tvapp.presentation.signup.databinding.FragmentResetPasswordRequiredBinding
import com.beltera.tvapp.signup.resetpassword.ResetPasswordScreen
import com.beltera.ui.base.BaseBindingRegularFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Hilt without its Gradle plugin extends a non-generic base: this one fixes the binding type. */
abstract class ResetPasswordRequiredBindingFragment : BaseBindingRegularFragment<FragmentResetPasswordRequiredBinding>()

/**
 * Hilt generates Hilt_TVResetPasswordRequiredFragment on top of
 * ResetPasswordRequiredBindingFragment, which is why the binding type is fixed there.
 */
@AndroidEntryPoint(ResetPasswordRequiredBindingFragment::class)
class TVResetPasswordRequiredFragment : Hilt_TVResetPasswordRequiredFragment() {

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentResetPasswordRequiredBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment was built without newInstance; the null is passed on to the
        // screen as is.
        val email = arguments?.getString(EMAIL)

        binding.resetPassword.apply {
            setContent {
                // Ties disposal of the composition to the view tree lifecycle, so it ends when the
                // fragment's view is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                // On error, the code is converted with humanReadableErrorCode, and both that code
                // and the whole error object go to the error activity.
                ResetPasswordScreen(
                    email = email,
                    errorAction = {
                        val code = it.errorCode.humanReadableErrorCode()
                        navigator.openErrorActivity(code, it)
                    },
                    onSignInClicked = { navigator.openSignInActivity() },
                )
            }
        }
    }

    companion object {
        private const val EMAIL = "EMAIL"

        /**
         * Email is stored under EMAIL, the same key onViewCreated reads.
         */
        fun newInstance(email: String): TVResetPasswordRequiredFragment = TVResetPasswordRequiredFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL, email)
            }
        }
    }
}
