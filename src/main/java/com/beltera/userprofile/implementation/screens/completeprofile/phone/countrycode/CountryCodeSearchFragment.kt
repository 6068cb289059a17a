/*
 * Shows a searchable country code list and forwards user input to a presenter. onViewCreated first
 * builds the list adapter and wires the back button and search field, then swaps the injected
 * presenter for one built from the countryCode argument and calls its onViewCreated. Text changes,
 * the back button and system back presses all go to the presenter, which is released before
 * super.onDestroyView.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone.countrycode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.userprofile.implementation.databinding.FragmentCountryCodeSearchBinding
import com.beltera.userprofile.implementation.screens.completeprofile.phone.countrycode.adapter.CountryCodeSearchAdapter

import javax.inject.Inject

class CountryCodeSearchFragment : BaseBindingFragment<FragmentCountryCodeSearchBinding>(),
    DialogFragmentBackPressedDelegate {

    @Inject
    lateinit var presenter: CountryCodeSearchContract.Presenter

    @Inject
    lateinit var presenterFactory: CountryCodeSearchContract.Presenter.Factory

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    /**
     * Set in setUpRecyclerView, so it is only initialised once onViewCreated has run.
     */
    private lateinit var adapter: CountryCodeSearchAdapter

    private val args by navArgs<CountryCodeSearchFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.onCreateView(
            inflater,
            container,
            savedInstanceState,
            FragmentCountryCodeSearchBinding::inflate
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        initListeners()
        presenter = presenterFactory.createWithCountryCode(args.countryCode)
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * System back presses take the same presenter call as the back button, and true is returned
     * every time whatever the presenter does.
     */
    override fun handleBackPressed(parent: CloseableDialog): Boolean {
        presenter.onBackClicked()
        return true
    }

    private fun initListeners() {
        binding.backButton.setOnClickListener { presenter.onBackClicked() }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit, so each keystroke sends the whole current text as a search;
                // a null sequence would be sent as the text "null" by Kotlin's toString.
                presenter.onSearch(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun setUpRecyclerView() {
        // requireContext throws if the fragment is not attached, which holds here because this
        // runs from onViewCreated.
        adapter = CountryCodeSearchAdapter(requireContext(), diffUtilExecutorFactory)
        // Clearing the item animator turns off RecyclerView's change animations while the listed
        // results change.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    companion object

}
