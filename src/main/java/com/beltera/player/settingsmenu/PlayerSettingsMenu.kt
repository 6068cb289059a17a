/*
 * A ConstraintLayout that shows the player settings list and acts as the passive view for a
 * presenter. init must run before any other member, because presenter and the adapter are lateinit
 * and unset until then. It stores its collaborators, hides itself, makes the close button and the
 * container hide the menu, builds the RecyclerView, and only then attaches itself to the
 * presenter. The presenter then pushes the header, title visibility and items through the View
 * methods, while outside callers use the Api methods to focus, observe the switch and handle
 * orientation changes.
 */
package com.beltera.player.settingsmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltera.design.decorators.DividerLineItemDecoration
import com.beltera.player.R
import com.beltera.player.databinding.DaznPlayerSettingsMenuBinding
import com.beltera.player.settingsmenu.adapter.PlayerSettingsDelegateAdapter
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible

class PlayerSettingsMenu constructor(
    context: Context,
) : ConstraintLayout(context), PlayerSettingsMenuContract.View, PlayerSettingsMenuApi {

    override lateinit var presenter: PlayerSettingsMenuContract.Presenter

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction.
     */
    private val binding: DaznPlayerSettingsMenuBinding =
        DaznPlayerSettingsMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var settingsMenuAdapter: PlayerSettingsDelegateAdapter
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    fun init(
        presenter: PlayerSettingsMenuContract.Presenter,
        diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
    ) {
        this.presenter = presenter
        this.diffUtilExecutorFactory = diffUtilExecutorFactory

        // Must be created before prepareRecyclerView reads it; the lateinit would throw otherwise.
        settingsMenuAdapter = PlayerSettingsDelegateAdapter(context, diffUtilExecutorFactory)

        hideSettingsMenu()

        binding.closePlayerSettings.setOnClickListener { hideSettingsMenu() }

        binding.playerSettingsContainer.setOnClickListener { hideSettingsMenu() }
        prepareRecyclerView()

        // Attached last, so the presenter's first calls already find the adapter and recycler set
        // up.
        presenter.attachView(this)
    }

    private fun prepareRecyclerView() {
        with(binding.settingsRecycler) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // With no item animator, diffs and the rebind in focus redraw rows without change
            // animations.
            itemAnimator = null
            adapter = settingsMenuAdapter
            // Divider lines are added only when the presenter reports a non-TV device.
            if (!presenter.isTv()) {
                addItemDecoration(
                    DividerLineItemDecoration(
                        context = context,
                        dividerRes = R.drawable.player_settings_divider,
                    )
                )
            }
        }
    }

    override fun focus() {
        // If the first row is not laid out, the lookup returns null and no focus is requested, but
        // the row is still rebound.
        binding.settingsRecycler.findViewHolderForAdapterPosition(FIRST_ITEM)?.itemView?.requestFocus()
        settingsMenuAdapter.notifyItemChanged(FIRST_ITEM)
    }

    override fun setHeader(title: String) {
        binding.settingsTitle.text = title
    }

    fun setKeyMomentsMenuVisibility(isVisible: Boolean) {
        presenter.setKeyMomentsMenuVisibility(isVisible)
    }

    override fun showSettings(items: List<PlayerSettingsViewType>) {
        settingsMenuAdapter.submitList(items)
        // Every new list starts scrolled back to the top.
        binding.settingsRecycler.scrollToPosition(0)
    }

    override fun hideSettingsMenu() {
        // Invisible rather than gone, so the menu keeps its layout space while hidden.
        makeInvisible()
    }

    override fun setTitleVisibility(visible: Boolean) {
        if (visible) binding.titleContainer.makeVisible() else binding.titleContainer.makeGone()
    }

    override fun getView(): PlayerSettingsMenu = this

    override fun observeSwitchCheckedChange() =
        presenter.onKeyMomentsSwitchCheckedChange()

    override fun onConfigurationChange(landscape: Boolean) {
        hideSettingsMenu()
        adjustHeight(landscape)
    }

    private fun adjustHeight(landscape: Boolean) {
        // Landscape fills the parent's height; portrait sizes the list to its rows.
        binding.settingsRecycler.layoutParams.height = if (landscape) MATCH_PARENT else WRAP_CONTENT
    }

    private companion object {
        const val FIRST_ITEM = 0
    }
}
