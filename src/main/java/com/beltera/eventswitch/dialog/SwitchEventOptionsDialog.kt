/*
 * Bottom-sheet dialog that shows event-switch options. newInstance stores a
 * SwitchEventMessageConfig in the fragment arguments, and onViewCreated reads it back and asks
 * factory for a presenter. drawDialog then calls presenter.onUpdate, and onDestroyView calls
 * presenter.onDestroy. factory must be assigned before the view is created, and presenter exists
 * only after onViewCreated; otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.beltera.eventswitch.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltera.eventswitch.R
import com.beltera.eventswitch.databinding.DialogEventSwitchBinding
import com.beltera.ui.base.FeatureBottomFragment

/**
 * Shared key: newInstance writes the config under it and onViewCreated reads it back.
 */
private const val DIALOG_CONFIG_KEY = "dialog_config"

internal class SwitchEventOptionsDialog : FeatureBottomFragment<DialogEventSwitchBinding>() {

    lateinit var factory: SwitchEventOptionsContract.Factory
    lateinit var presenter: SwitchEventOptionsContract.Presenter

    override fun getTheme(): Int = R.style.DAZN_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, DialogEventSwitchBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key fall back to an empty config, so the presenter gets
        // no options, no selection and no orientation.
        val config = arguments?.getParcelable<SwitchEventMessageConfig>(DIALOG_CONFIG_KEY) ?: SwitchEventMessageConfig()
        presenter = factory.create(
            tileOptions = config.options,
            currentSelection = config.currentSelection,
            openingScreenOrientation = config.openingScreenOrientation
        )
    }

    override fun drawDialog() {
        super.drawDialog()
        // The base class draws first, then the presenter refreshes its content.
        presenter.onUpdate()
    }

    /**
     * Tears down the presenter, then runs the base view cleanup.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {

        /**
         * The config goes into the fragment arguments rather than a field because the framework
         * keeps arguments when it recreates the fragment.
         */
        fun newInstance(config: SwitchEventMessageConfig) = SwitchEventOptionsDialog().also { fragment ->
            Bundle().run {
                putParcelable(DIALOG_CONFIG_KEY, config)
                fragment.arguments = this
            }
        }
    }
}
