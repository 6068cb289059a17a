/*
 * Shows the leaderboard info screen through a generated view binding and holds an injected
 * presenter. The binding is created in onCreateView, so the buttons wired in onViewCreated exist
 * only after that; the presenter must be injected before onViewCreated or onStart runs, or reading
 * the lateinit field throws.
 */
package com.beltera.watchparty.implementation.leaderboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.watchparty.implementation.databinding.FragmentWatchPartyLeaderboardInfoBinding
import javax.inject.Inject

internal class WatchPartyLeaderboardInfoFragment : BaseBindingFragment<FragmentWatchPartyLeaderboardInfoBinding>() {

    @Inject
    lateinit var presenter: WatchPartyLeaderboardInfoContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Hands the generated binding's inflate reference to the base class overload, which
        // creates the binding this fragment reads later.
        return onCreateView(inflater, container, savedInstanceState, FragmentWatchPartyLeaderboardInfoBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leaderboardInfoCloseButton.setRxClickWithAction { presenter }
        binding.leaderboardInfoButton.setRxClickWithAction { presenter }
    }

    override fun onStart() {
        super.onStart()
        presenter
    }

    override fun onStop() {
        super.onStop()
        presenter
    }
}
