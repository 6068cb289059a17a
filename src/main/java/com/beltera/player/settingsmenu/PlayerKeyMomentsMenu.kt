/*
 * Draws the fight card menu as a passive view. The presenter decides the content and pushes it
 * back through the View methods, while this class only swaps adapters and toggles visibility. One
 * recycler is shared by a fight adapter and a rounds adapter, and moving between the two levels
 * replaces the adapter rather than the list. Calls from outside go to the presenter first, and
 * hiding goes through the optional close action when one is set.
 */
package com.beltera.player.settingsmenu

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.player.databinding.DaznPlayerKeyMomentMenuBinding
import com.beltera.player.settingsmenu.adapter.PlayerSettingsDelegateAdapter
import com.beltera.player.settingsmenu.adapter.PlayerSettingsKeyMomentRoundsDelegateAdapter
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

/**
 * Key moments (fight card) menu: the fights of the event, and the rounds of the fight picked;
 * unusable until init has run.
 */
class PlayerKeyMomentsMenu constructor(
    context: Context,
) : FrameLayout(context), PlayerKeyMomentsMenuContract.View, PlayerKeyMomentsMenuApi {

    /**
     * Set in init; reading it earlier throws, as with any lateinit property.
     */
    override lateinit var presenter: PlayerKeyMomentsMenuContract.Presenter

    /**
     * Inflated and attached to this layout at construction, so the child views already exist when
     * init runs.
     */
    private val binding: DaznPlayerKeyMomentMenuBinding =
        DaznPlayerKeyMomentMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both adapters are created in init, because they need the diff executor factory, which the
     * constructor does not receive.
     */
    private lateinit var fightersAdapter: PlayerSettingsDelegateAdapter
    private lateinit var roundsAdapter: PlayerSettingsKeyMomentRoundsDelegateAdapter
    /**
     * Null unless a bottom sheet set it; hideMenu then falls back to making this view invisible.
     */
    private var closeAction: (() -> Unit)? = null

    override val view: PlayerKeyMomentsMenu
        get() = this

    fun init(
        presenter: PlayerKeyMomentsMenuContract.Presenter,
        diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
    ) {
        // Set before anything else, because showMenu, hideMenu and the API getter read this field.
        this.presenter = presenter
        fightersAdapter = PlayerSettingsDelegateAdapter(context, diffUtilExecutorFactory)
        roundsAdapter = PlayerSettingsKeyMomentRoundsDelegateAdapter(context, diffUtilExecutorFactory)

        // Starts hidden with the back button off, because the fight list is the first level and
        // showMenu reveals it.
        makeInvisible()
        showBackButton(false)
        binding.closePlayerKeyMomentMenu.setOnClickListener { hideMenu() }
        // Back is left to the presenter; this view changes the list only when the presenter calls
        // showFighters.
        binding.backPlayerKeyMomentMenu.setOnClickListener { presenter.dismissRoundsViewType() }
        with(binding.keyMomentRecycler) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // No item animator, so swapping adapters or lists redraws the rows at once instead of
            // animating the changes.
            itemAnimator = null
            adapter = fightersAdapter
        }

        // Attached last, once the listeners and the recycler are ready for anything the presenter
        // pushes.
        presenter.attachView(this)
    }

    /**
     * Inside a bottom sheet the menu does not hide itself: closing it runs [onClose], which
     * dismisses the sheet.
     */
    fun enableBottomSheetDialogBehaviour(onClose: () -> Unit) {
        closeAction = onClose
    }

    override fun showMenu() {
        makeVisible()
        // The view becomes visible first, and only then is the presenter told.
        presenter.onMenuShown()
    }

    override fun setCurrentKeyMoments(keyMoments: List<KeyMoment>) {
        // Handed on untouched; what the list shows comes only from the presenter's calls to
        // submitList and submitRoundsList.
        presenter.setKeyMoments(keyMoments)
    }

    override fun setHeader(title: String) {
        binding.keyMomentMenuTitle.text = title
    }

    override fun submitList(items: List<ViewType>) {
        // Updates the fight adapter even while rounds are on screen; those rows appear once
        // showFighters swaps the adapter back.
        fightersAdapter.submitList(items)
    }

    override fun submitRoundsList(items: List<PlayerSettingsViewType.PlayerRoundsItemViewType>) {
        // The rounds adapter replaces the fight adapter on the shared recycler before its list is
        // submitted.
        binding.keyMomentRecycler.adapter = roundsAdapter
        roundsAdapter.submitList(items)
        // Starts the rounds at the first row, whatever position the recycler was scrolled to
        // before.
        binding.keyMomentRecycler.scrollToPosition(0)
    }

    override fun showFighters() {
        // Only swaps the adapter back; the fight adapter kept its items, so nothing is
        // resubmitted.
        binding.keyMomentRecycler.adapter = fightersAdapter
    }

    override fun showBackButton(isVisible: Boolean) {
        binding.backPlayerKeyMomentMenu.setVisible(isVisible)
    }

    override fun hideMenu() {
        presenter.onMenuHide()
        // When a close action is set it runs instead of hiding the view. Its invoke returns Unit,
        // so the elvis branch runs only when closeAction is null.
        closeAction?.invoke() ?: makeInvisible()
    }
}
