/*
 * Hosts the retention confirmation screen. It inflates its view binding through the base fragment
 * and reads its navigation arguments lazily. Reading args in onViewCreated forces the argument
 * Bundle to be parsed, which throws if the required entry is missing.
 */
package com.beltera.retentionoffers.ui.fragment.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.beltera.retentionoffers.contract.RetentionConfirmationContract
import com.beltera.retentionoffers.databinding.FragmentRetentionConfirmationBinding
import com.beltera.ui.base.BaseBindingFragment

class RetentionConfirmationFragment :
        BaseBindingFragment<FragmentRetentionConfirmationBinding>() {

    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var presenterFactory: RetentionConfirmationContract.Presenter.RetentionConfirmationFactory
    lateinit var presenter: RetentionConfirmationContract.Presenter
    /**
     * navArgs builds this value from the fragment's arguments Bundle through
     * RetentionConfirmationFragmentArgs.fromBundle the first time it is accessed.
     */
    val args: RetentionConfirmationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands inflation to the base class overload, passing the binding's inflate function
        // reference.
        return onCreateView(inflater, container, savedInstanceState, FragmentRetentionConfirmationBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        args.retentionConfirmationFragmentArguments
        presenterFactory
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reads presenter only if it was assigned before the view is destroyed.
        if (this::presenter.isInitialized) presenter
    }
}
