/*
 * Shows a welcome promotion in a dialog whose content is a Compose view. newInstance stores the
 * promotion in the arguments, and onCreateView reads it back and hands it to the activity-scoped
 * view model. It then renders the screen variant that matches the view model's UI state version,
 * or dismisses at once when no data is present. A coroutine tied to the view lifecycle watches the
 * view model's dismiss flow and closes the dialog when it emits true.
 */
package com.beltera.tvapp.presentation.usermessages.view

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.usermessages.R
import com.beltera.welcomepromotion.model.WelcomePromotionData
import com.beltera.welcomepromotion.model.WelcomePromotionUiState.WelcomePromotionVersion
import com.beltera.welcomepromotion.viewmodel.WelcomePromotionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class TvWelcomePromotionFragment : Hilt_TvWelcomePromotionFragment() {

    @Inject
    lateinit var vmFactory: WelcomePromotionViewModel.Factory
    /**
     * Scoped to the hosting activity and built by the injected factory, so it is not recreated
     * along with this dialog's view.
     */
    private val viewModel: WelcomePromotionViewModel by activityViewModels { vmFactory }

    /**
     * Holds the Compose view only between onCreateView and onDestroyView.
     */
    private var _composeView: ComposeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also { composeView ->
        _composeView = composeView

        // This is null when the arguments lack the key, and that case goes to the dismiss branch
        // below.
        val welcomePromotionData = arguments?.getParcelable<WelcomePromotionData>(WELCOME_PROMOTION_DETAILS_KEY)
        // The collector runs on the view lifecycle scope, so it stops when this view is destroyed.
        viewModelEventListener()
        welcomePromotionData?.let { welcomePromotionModel ->
            viewModel.setUserMessage(welcomePromotionModel)
            composeView.setContent {
                // Recomposes on each uiState emission, and any version other than V1 to V3 renders
                // nothing.
                when (viewModel.uiState.collectAsState().value.version) {
                    WelcomePromotionVersion.V1 -> WelcomePromotionTvScreen(viewModel)
                    WelcomePromotionVersion.V2 -> WelcomePromotionV2TvScreen(viewModel)
                    WelcomePromotionVersion.V3 -> WelcomePromotionV3TvScreen(viewModel)
                    else -> doNothing()
                }
            }
        } ?: run {
            // With no promotion there is nothing to show, so the dialog closes right away.
            dismiss()
        }
    }


    private fun viewModelEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older value once a newer one arrives, and only
            // true closes the dialog.
            viewModel.dismiss.collectLatest {
                if (it) dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the reference so the destroyed view is not kept alive.
        _composeView = null
    }

    companion object {

        private const val WELCOME_PROMOTION_DETAILS_KEY = "welcome_promotion_details_key"

        /**
         * Stores the promotion under the key that onCreateView reads back, so the data must be
         * Parcelable.
         */
        fun newInstance(content: WelcomePromotionData) =
            TvWelcomePromotionFragment().apply {
                arguments = bundleOf(
                    WELCOME_PROMOTION_DETAILS_KEY to content
                )
            }
    }
}
