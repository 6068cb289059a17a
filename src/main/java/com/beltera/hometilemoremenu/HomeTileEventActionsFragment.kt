/*
 * Shows a dialog fragment whose layout is inflated through a view binding and drives it with a
 * presenter. On view creation, the injected factory builds a presenter from the config in the
 * navigation arguments and attaches this fragment. On view destruction, that presenter is detached
 * before the base class tears the view down. So each created view gets its own presenter.
 */
package com.beltera.hometilemoremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.hometilemoremenu.databinding.FragmentHomeTileEventActionsBinding
import com.beltera.ui.base.BaseBindingDialogFragment
import javax.inject.Inject

class HomeTileEventActionsFragment :
    BaseBindingDialogFragment<FragmentHomeTileEventActionsBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentHomeTileEventActionsBinding::inflate)

    val args: HomeTileEventActionsFragmentArgs by navArgs()

    /**
     * Must be injected before onViewCreated runs, since reading an unset lateinit property throws.
     */
    @Inject
    lateinit var presenterFactory: HomeTileEventActionsContract.Presenter.Factory

    /**
     * Set only in onViewCreated, so any earlier read, including in onDestroyView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomeTileEventActionsContract.Presenter

    /**
     * The presenter is rebuilt from the navigation args each time the view is created, and attached to this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = presenterFactory.create(args.config)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the presenter is detached while the fragment's view
        // is still in place.
        presenter.detach()
        super.onDestroyView()
    }
}
