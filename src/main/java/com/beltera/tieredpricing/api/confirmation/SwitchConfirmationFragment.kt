/*
 * Shows a dialog that confirms a plan change and forwards its two button clicks to a presenter
 * built for that change. newInstance stores the ChangePlanType in the arguments. onViewCreated
 * reads it back, asks the injected factory for a presenter and then wires the buttons. The factory
 * must be injected before the view is created.
 */
package com.beltera.tieredpricing.api.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.beltera.tieredpricing.api.R
import com.beltera.tieredpricing.api.databinding.FragmentSwitchConfirmationBinding
import com.beltera.tieredpricing.api.model.ChangePlanType
import com.beltera.ui.base.BaseBindingDialogFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.rxview.setRxClickWithAction

import javax.inject.Inject

class SwitchConfirmationFragment : BaseBindingDialogFragment<FragmentSwitchConfirmationBinding>(), CloseableDialog {

    companion object {
        fun newInstance(changePlanType: ChangePlanType) = SwitchConfirmationFragment().apply {
            // This key must match the one read in initializePresenter. ChangePlanType is
            // Serializable, so bundleOf stores it as a serializable value.
            arguments = bundleOf("changePlanType" to changePlanType)
        }
    }

    @Inject lateinit var presenterFactory: SwitchConfirmationContract.Presenter.Factory

    private lateinit var presenter: SwitchConfirmationContract.Presenter

    override fun getTheme(): Int {
        return R.style.DAZN_AppTheme_Dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentSwitchConfirmationBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before the buttons are wired, because their click actions use
        // the lateinit field.
        initializePresenter()
        setButtonsActions()
    }

    override fun close() {
        this.dismiss()
    }

    /**
     * Returns false when there is no dialog or when it is not showing.
     */
    override fun isDialogOpened() = dialog != null && dialog?.isShowing ?: false

    fun initializePresenter() {
        // Throws if arguments are missing, for example when the fragment was created without
        // newInstance.
        val changePlanType = requireArguments().getSerializable("changePlanType") as ChangePlanType
        presenter = presenterFactory.create(changePlanType)
    }

    fun setButtonsActions() {
        with(binding) {
            watchNowButton.setRxClickWithAction { presenter.onWatchNowClicked() }
            goToMyAccountButton.setRxClickWithAction { presenter.onMyAccountClicked() }
        }
    }
}
