/*
 * Shows the edit profile screen and forwards view lifecycle events to an injected presenter. The
 * lateinit presenter must be injected before onViewCreated runs, because that method reads it.
 */
package com.beltera.userprofile.implementation.screens.editprofile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.userprofile.implementation.databinding.FragmentEditProfileBinding
import javax.inject.Inject

class EditProfileFragment : BaseBindingFragment<FragmentEditProfileBinding>() {

    @Inject
    lateinit var presenter: EditProfileContract.Presenter

    /**
     * Inflation is delegated to the base fragment, which is given the generated binding inflate
     * function.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentEditProfileBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The presenter is notified first, before the base fragment's own view teardown runs.
     */
    public override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }
}
