/*
 * Shows the dialog's content through Compose. newInstance stores the data under a bundle key that
 * onCreateView reads back. When the data is present, it goes to an activity-scoped view model
 * before the screen is composed, and the screen's dismiss callback closes the dialog. Without the
 * data, the dialog dismisses itself at once.
 */
package com.beltera.tvapp.presentation.predicttowin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.beltera.predict.model.PredictToWinData
import com.beltera.predict.viewmodel.PredictToWinViewModel
import com.beltera.tvapp.presentation.predicttowin.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog that displays the TV Predict to Win popup.
 */
@AndroidEntryPoint(DialogFragment::class)
class TvPredictToWinFragment : Hilt_TvPredictToWinFragment() {
    @Inject
    lateinit var vmFactory: PredictToWinViewModel.Factory
    /**
     * Because the view model belongs to the host activity, it is shared with the activity and its
     * other fragments. vmFactory must be injected before first access.
     */
    val viewModel: PredictToWinViewModel by activityViewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is set here in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The key must match the one used in newInstance. A missing bundle or a value of
            // another type yields null.
            val data = arguments?.getParcelable("predict_to_win_details_key") as? PredictToWinData
            if (data != null) {
                viewModel.setUserMessage(data)
                setContent {
                    TvPredictToWinScreen(
                        viewModel = viewModel,
                        onDialogDismiss = { dismiss() }
                    )
                }
            } else {
                dismiss()
            }
        }
    }

    companion object {
        /** Allows create a new instance of [TvPredictToWinFragment] providing required data. */
        fun newInstance(content: PredictToWinData) = TvPredictToWinFragment().apply {
            arguments = bundleOf(
                "predict_to_win_details_key" to content
            )
        }
    }
}
