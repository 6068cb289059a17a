/*
 * Shows a TV sign-up dialog whose title and body come from the presenter for a content type stored
 * in the fragment arguments. The content is drawn with Compose inside the binding's
 * scrollableDialog view. newInstance writes the type under "content_type", and onViewCreated reads
 * it back, attaches this view, then asks the presenter for the content.
 */
package com.beltera.tvapp.signup.scrollabledialog

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.beltera.signup.implementation.signuplinks.dialog.view.SignUpScrollableDialog
import com.beltera.signup.implementation.signuplinks.dialog.view.SignUpScrollableDialogContract
import com.beltera.tvapp.presentation.common.ScrollableContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(SignUpScrollableDialog::class)
class TVSignUpScrollableDialog :
    Hilt_TVSignUpScrollableDialog(),
    SignUpScrollableDialogContract.View {

    @Inject
    lateinit var presenter: SignUpScrollableDialogContract.Presenter

    companion object {
        fun newInstance(type: String): TVSignUpScrollableDialog =
            TVSignUpScrollableDialog().apply {
                arguments = Bundle().apply {
                    putString("content_type", type)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string rather than null before it reaches the
        // presenter.
        val contentType = arguments?.getString("content_type").orEmpty()
        // The view is attached before getTVContent is called, so the presenter already has it when
        // building content.
        presenter.attachView(this)
        val content = presenter.getTVContent(contentType)

        // If scrollableDialog is null, nothing is composed and the dialog stays blank.
        binding.scrollableDialog?.apply {
            // This ties disposal of the composition to the view tree's lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // The pair's first value is the title and its second is the body.
                ScrollableContent(
                    title = content.first,
                    body = content.second,
                )

                // A back press while the composition is active calls close().
                BackHandler {
                    close()
                }
            }
        }
    }

}
