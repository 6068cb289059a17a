/*
 * Shows a dialog that hosts a Compose tier-upgrade screen for one event. newInstance stores the
 * event id in the arguments, and onCreateView reads it back, gives it to a view model built from
 * the injected factory, and wires the content's callbacks. Dismiss and error just close the
 * dialog. The player and coming-up callbacks navigate to a route built from the id, then close the
 * dialog, and do nothing when the id is null.
 */
package com.beltera.tvapp.presentation.tierupgrade.fragment

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.PlatformDependencies
import com.beltera.tvapp.presentation.common.theme.TvAppTheme
import com.beltera.tvapp.presentation.tierupgrade.R
import com.beltera.tvapp.presentation.tierupgrade.view.TierUpgradeContent
import com.beltera.tvapp.presentation.tierupgrade.viewmodel.TierUpgradeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class Exit3ppTierUpgradeDialogFragment : Hilt_Exit3ppTierUpgradeDialogFragment() {

    @Inject
    lateinit var platformDependencies: PlatformDependencies

    @Inject
    lateinit var viewModelFactory: TierUpgradeViewModel.Factory

    companion object {
        fun newInstance(eventId: String): Exit3ppTierUpgradeDialogFragment {
            return Exit3ppTierUpgradeDialogFragment().apply {
                // The key must match the one read back in onCreateView, or the id comes back null.
                arguments = bundleOf("eventId" to eventId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set here in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // This is read once per view; if it is null, navigation is skipped but the dialog still
        // closes.
        val appNavController = platformDependencies.appNavController
        setContent {
            TvAppTheme {
                // The fragment's store hands back the same view model each time this block
                // recomposes.
                val viewModel: TierUpgradeViewModel by viewModels { viewModelFactory }
                val eventId = arguments?.getString("eventId")
                // This is reassigned on every composition, and is null when the fragment was
                // created without arguments.
                viewModel.eventId = eventId
                TierUpgradeContent(
                    viewModel = viewModel,
                    dismissAction = { dismiss() },
                    errorAction = { dismiss() },
                    goToPlayerAction = {
                        if (eventId != null) {
                            appNavController?.navigate(Screen.Player.createRoute(eventId))
                            dismiss()
                        }

                    }, goToComingUpAction = {
                        if (eventId != null) {
                            appNavController?.navigate(Screen.ComingUp.createRoute(eventId))
                            dismiss()
                        }
                    }
                )
            }
        }
    }

}
