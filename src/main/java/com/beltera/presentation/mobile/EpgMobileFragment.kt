package com.beltera.presentation.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.beltera.extensions.doNothing
import com.beltera.presentation.mobile.ui.EpgScreenRoot
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * EpgMobileFragment is a DaggerFragment that hosts the compose UI
 * and communicates with the #EpgViewModel
 *
 **/
class EpgMobileFragment : DaggerFragment() {

    // region ViewModel related components. Initialisation and sharedInstance with activity.
    @Inject
    lateinit var vmFactory: EpgViewModel.Factory

    /**
     * Scoped to the activity, so this fragment shares one EpgViewModel instance with the activity
     * and its other fragments.
     */
    val viewModel: EpgViewModel by activityViewModels {
        vmFactory
    }
    // endregion

    // region Override Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree lifecycle is destroyed, so it is released
        // with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EpgScreenRoot(viewModel, ::handleUiAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.loadEpgData()
        viewModel.initUserTokenUpdateObserver()

        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
    // endregion

    // region Navigation and UI actions
    fun goBackToPreviousScreen() {
        // Falls back to the activity's back handling when there is no NavController or nothing to
        // pop.
        if (runCatching { view?.findNavController() }.getOrNull()?.popBackStack() == true) {
            doNothing()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Returns Any because the when branches yield different types; a Translation's caller reads the
     * translated text from it, the others only need the side effect.
     */
    fun handleUiAction(uiAction: EpgUiAction): Any {
        return with(viewModel) {
            when (uiAction) {
                is EpgUiAction.Translation -> onTranslation(uiAction.translationKey, uiAction.pair)
                is EpgUiAction.EpgWatchNowCtaAction -> onWatchNowCtaClicked(uiAction.program)
                is EpgUiAction.EpgPillSelection -> onEpgPillCtaClicked(uiAction.pillData)
                is EpgUiAction.EpgProgramSelection -> onEpgProgramCtaClicked(uiAction.program)
                is EpgUiAction.EpgMoreProgramItemSelection -> onMoreCategoryCtaClicked(uiAction.pillData)
                is EpgUiAction.EpgMoreSportItemsCloseAction -> onCloseMoreSportsCtaClicked()
                is EpgUiAction.BackToPreviousScreenAction -> goBackToPreviousScreen()
            }
        }
    }
    // endregion
}
