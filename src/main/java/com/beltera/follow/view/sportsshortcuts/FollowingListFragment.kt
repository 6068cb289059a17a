/*
 * Shows the following list screen as a fragment that inflates its layout through view binding and
 * passes itself to an injected presenter. The presenter is bound with the view lifecycle scope in
 * onViewCreated and unbound in onDestroyView, so one binding spans one view lifetime. Messages are
 * shown against the binding root, using the host activity's fragment manager.
 */
package com.beltera.follow.view.sportsshortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.beltera.favourites.implementation.databinding.FragmentFollowingListLayoutBinding
import com.beltera.messages.ui.MessagesContract
import com.beltera.messages.ui.MessagesView
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class FollowingListFragment : BaseBindingFragment<FragmentFollowingListLayoutBinding>(), MessagesContract.View, MessagesView {

    @Inject
    lateinit var presenter: FollowingListContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState, FragmentFollowingListLayoutBinding::inflate)
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    override fun fragmentManager(): FragmentManager? = activity?.supportFragmentManager

    override fun messagesContainerView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view lifecycle scope ends when the view is destroyed, even if the fragment itself
        // stays alive.
        presenter.bind(view = this, scope = viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Unbind runs before the superclass teardown, matching the bind call above.
        presenter.unBind()
        super.onDestroyView()
    }
}
