/*
 * Shows subscription entries in a vertical RecyclerView backed by the injected adapter and hands
 * screen logic to a presenter. Each time the view is created, the list is set up, a fresh
 * presenter is built from the fragment's arguments and then notified. The presenter is told again
 * before the view is torn down.
 */
package com.beltera.myaccount.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.myaccount.R
import com.beltera.myaccount.databinding.FragmentMyAccountSubscriptionBinding
import com.beltera.myaccount.subscription.adapter.MyAccountSubscriptionAdapter
import com.beltera.myaccount.subscription.adapter.decoration.SubscriptionDarkDecorator
import com.beltera.myaccount.subscription.adapter.decoration.SubscriptionDetailDecorator
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class MyAccountSubscriptionFragment : BaseBindingFragment<FragmentMyAccountSubscriptionBinding>(),
    MyAccountSubscriptionContract.View {

    @Inject
    lateinit var presenterFactory: MyAccountSubscriptionContract.Presenter.Factory

    @Inject
    lateinit var delegateAdapter: MyAccountSubscriptionAdapter

    private lateinit var presenter: MyAccountSubscriptionContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentMyAccountSubscriptionBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = delegateAdapter
            layoutManager = LinearLayoutManager(this.context)
            maybeAddItemDecorators()
        }

        // Must come before the next line: presenter is lateinit, and reading it before assignment
        // throws.
        initializePresenter()
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        // The presenter hears of teardown before the base class's own onDestroyView runs.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    private fun RecyclerView.maybeAddItemDecorators() {
        // Decorations are added only when none exist, so running this again on the same
        // RecyclerView won't stack a second set of margins and dark styling.
        if (itemDecorationCount == 0) {
            addItemDecoration(
                SubscriptionDetailDecorator(
                    context = context,
                    marginLeft = resources.getDimensionPixelSize(R.dimen.size_16),
                    marginRight = resources.getDimensionPixelSize(R.dimen.size_16)
                )
            )
            // Added after the detail decorator, so RecyclerView draws it second.
            addItemDecoration(SubscriptionDarkDecorator(context))
        }
    }

    private fun initializePresenter() {
        // Each view creation replaces any earlier presenter with a new one, which gets this
        // fragment's arguments, possibly null.
        presenter = presenterFactory.create(view = this, fragmentArguments = arguments)
    }
}
