/*
 * Shows the following screen as a fragment that inflates its layout through view binding, wires a
 * close button and a vertical list, and hands itself to an injected presenter. The presenter is
 * bound in onViewCreated with the view lifecycle scope and unbound in onDestroyView, so each
 * binding lasts one view lifetime. The fragment also supplies the fragment manager and container
 * view that messages are shown against.
 */
package com.beltera.follow.view.sportsshortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltera.favourites.implementation.databinding.FragmentFollowingLayoutBinding
import com.beltera.messages.ui.MessagesContract
import com.beltera.messages.ui.MessagesView
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class FollowingFragment : BaseBindingFragment<FragmentFollowingLayoutBinding>(), MessagesContract.View, MessagesView {

    /**
     * Injected fields must be set before onViewCreated, which reads both of them.
     */
    @Inject
    lateinit var presenter: FollowingContract.Presenter

    @Inject
    lateinit var adapter: FollowingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState, FragmentFollowingLayoutBinding::inflate)
    }

    override fun fragmentManager(): FragmentManager? = activity?.supportFragmentManager

    /**
     * Messages attach to the followingLayout view rather than to the binding root.
     */
    override fun messagesContainerView(): View = binding.followingLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.followClose.setOnClickListener {
            presenter.closeClicked()
        }
        binding.followingRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The qualified this picks the fragment's injected adapter, because inside apply a
            // bare adapter names the RecyclerView's own property.
            adapter = this@FollowingFragment.adapter
        }
        // Bind runs last, after the click listener and the list are in place; the view lifecycle
        // scope ends with the view, not with the fragment.
        presenter.bind(view = this, scope = viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Unbind runs before the superclass teardown, pairing with the bind in onViewCreated.
        presenter.unBind()
        super.onDestroyView()
    }
}
