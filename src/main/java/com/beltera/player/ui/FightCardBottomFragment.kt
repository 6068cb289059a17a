/*
 * Hosts a key-moments menu inside a bottom-sheet dialog fragment. onCreate builds the menu from
 * two injected collaborators. onViewCreated attaches the menu's view and feeds it the key moments
 * and optional tile from the fragment arguments. updateFightCardKeyMoments can push newer moments
 * later. When the dialog shows, the sheet gets a fixed, expanded, non-draggable height, and
 * turning to landscape dismisses it.
 */
package com.beltera.player.ui

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.beltera.favourites.implementation.R
import com.beltera.favourites.implementation.databinding.FragmentAlertsBottomBinding
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.player.settingsmenu.PlayerKeyMomentsMenu
import com.beltera.player.settingsmenu.PlayerKeyMomentsMenuApi
import com.beltera.player.settingsmenu.PlayerKeyMomentsMenuContract
import com.beltera.tile.api.model.Tile
import com.beltera.ui.base.FeatureBottomFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

class FightCardBottomFragment : FeatureBottomFragment<FragmentAlertsBottomBinding>() {

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var playerKeyMomentsMenuPresenter: PlayerKeyMomentsMenuContract.Presenter
    private lateinit var playerKeyMomentsMenuApi: PlayerKeyMomentsMenuApi

    override fun onCreate(savedInstanceState: Bundle?) {
        val context = requireContext()
        // The menu is built in onCreate, before any view exists, so it is ready when onViewCreated
        // adds its view. The callback given to enableBottomSheetDialogBehaviour dismisses this
        // fragment.
        playerKeyMomentsMenuApi = PlayerKeyMomentsMenu(context).apply {
            init(playerKeyMomentsMenuPresenter, diffUtilExecutorFactory)
            enableBottomSheetDialogBehaviour {
                dismiss()
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentAlertsBottomBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as FrameLayout).addView(playerKeyMomentsMenuApi.view)

        playerKeyMomentsMenuApi.showMenu()
        // The !! throws if the arguments or the KEY_MOMENTS list are absent, so callers must
        // always supply the list. The tile may be missing and is passed on as null.
        val keyMoments = arguments?.getParcelableArrayList<KeyMoment>(KEY_MOMENTS)!!
        val currentTile = arguments?.getParcelable<Tile>(KEY_TILE)

        playerKeyMomentsMenuApi.presenter.setCurrentTile(currentTile)
        playerKeyMomentsMenuApi.setCurrentKeyMoments(keyMoments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The height is set in the show listener because the sheet view is looked up from the
            // dialog only once it is showing.
            setOnShowListener { setupFixedHeight(it as BottomSheetDialog) }
        }
    }

    fun updateFightCardKeyMoments(keyMoments: List<KeyMoment>) {
        // The menu only exists once onCreate has run
        if (::playerKeyMomentsMenuApi.isInitialized) {
            playerKeyMomentsMenuApi.setCurrentKeyMoments(keyMoments)
        }
    }

    fun setupFixedHeight(bottomSheetDialog: BottomSheetDialog) {
        // If the dialog has no design_bottom_sheet view, the sheet is left unresized.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        // The height fills the screen minus a video area of width × 0.56 and the size_56
        // dimension. On a 1080×2340 screen with size_56 at 168px, 604.8 truncates to 604, giving
        // 2340 − 604 − 168 = 1568px.
        val videoHeight = (resources.displayMetrics.widthPixels * 0.56f).toInt()
        val height = resources.getDimensionPixelSize(R.dimen.size_56)
        layoutParams.height = resources.displayMetrics.heightPixels - videoHeight - height
        bottomSheet.layoutParams = layoutParams

        with(behavior) {
            // Expanded and non-draggable, so the fixed-height sheet cannot be collapsed or resized
            // by dragging.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Landscape closes the sheet, while portrait changes leave it open.
        if (isLandscape) {
            dismiss()
        }
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        private const val KEY_MOMENTS = "key_moments"
        private const val KEY_TILE = "key_tile"
    }
}
