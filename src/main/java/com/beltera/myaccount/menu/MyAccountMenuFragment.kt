/*
 * Shows the account menu by inflating its binding, attaching the adapter to the root view and
 * forwarding view lifecycle to the presenter. Both lateinit properties must be set before
 * onViewCreated, or reading them throws.
 */
package com.beltera.myaccount.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltera.myaccount.databinding.FragmentMyAccountMenuBinding
import com.beltera.myaccount.menu.adapter.MyAccountMenuAdapter
import com.beltera.ui.base.BaseBindingFragment

class MyAccountMenuFragment : BaseBindingFragment<FragmentMyAccountMenuBinding>() {

    lateinit var adapter: MyAccountMenuAdapter

    lateinit var presenter: MyAccountMenuContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentMyAccountMenuBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.run {
            // Inside run the root is the implicit receiver, so the labelled this@ is needed to
            // read the fragment's adapter.
            adapter = this@MyAccountMenuFragment.adapter
        }

        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }
}
