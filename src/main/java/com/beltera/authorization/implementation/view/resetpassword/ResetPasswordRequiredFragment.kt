/*
 * Screen shown when a password reset is required. It reads the email from its navigation arguments
 * and builds a presenter for it once the view exists. It tells that presenter when the view is
 * destroyed.
 */
package com.beltera.authorization.implementation.view.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.authorization.implementation.databinding.FragmentResetPasswordRequiredBinding
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

internal class ResetPasswordRequiredFragment : BaseBindingFragment<FragmentResetPasswordRequiredBinding>() {

    /**
     * Used in onViewCreated to build the presenter from the navigation email.
     */
    @Inject lateinit var factory: ResetPasswordRequiredContract.Presenter.Factory

    @Inject lateinit var presenter: ResetPasswordRequiredContract.Presenter

    /**
     * Lazily parsed from the fragment arguments on first access; a missing "email" key throws
     * there.
     */
    val args: ResetPasswordRequiredFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Delegates inflation to the base class, which uses the generated binding's inflate.
        return onCreateView(inflater, container, savedInstanceState, FragmentResetPasswordRequiredBinding::inflate)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter built here replaces the injected one, so onDestroyView uses it.
        presenter = factory.build(args.email)
    }

    override fun onDestroyView() {
        // Runs before super so the presenter can react while the fragment still holds its view.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }
}
