/*
 * Hosts the user messages screen. It inflates its view binding, routes the close button to a
 * dismiss callback the host can replace, and keeps an injected presenter attached only while the
 * view exists.
 */
package com.beltera.usermessages.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.extensions.doNothing
import com.beltera.mobile.analytics.UserMessageActionType
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.usermessages.databinding.FragmentUserMessagesLayoutBinding
import javax.inject.Inject

class UserMessagesFragment : BaseBindingFragment<FragmentUserMessagesLayoutBinding>() {

    @Inject
    lateinit var presenter: UserMessagesContract.Presenter

    /**
     * Defaults to a no-op, so the close button does nothing until a host assigns a callback.
     */
    var dismissAction: (triggeredFrom: UserMessageActionType) -> Unit = { doNothing() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentUserMessagesLayoutBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.userMessagesLayout.setOnCloseListener {
            dismissAction.invoke(UserMessageActionType.DISMISS_CLOSE_BUTTON)
        }
        // Attached after the listener is wired, so the presenter only ever sees a fully set-up
        // view.
        presenter.attachView(this)
    }


    override fun onDestroyView() {
        // Detached before the superclass teardown, mirroring the attach in onViewCreated.
        presenter.detachView()
        super.onDestroyView()
    }

}
