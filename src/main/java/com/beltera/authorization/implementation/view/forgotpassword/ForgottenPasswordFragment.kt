/*
 * Hosts the forgotten-password screen: it inflates its binding, forwards each email text change to
 * the presenter, and ties the presenter to the fragment's view lifecycle, taking the view on a
 * fresh start, restoring it after recreation and dropping it when the view is destroyed. It also
 * acts as a messages view by exposing its scroll container and the activity's fragment manager.
 */
package com.beltera.authorization.implementation.view.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import com.beltera.authorization.implementation.databinding.FragmentForgottenPasswordBinding
import com.beltera.messages.ui.MessagesContract
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.shared.customview.SimpleTextWatcher

class ForgottenPasswordFragment :
    BaseBindingFragment<FragmentForgottenPasswordBinding>(),
    MessagesContract.View {

    private val textWatcher = SimpleTextWatcher {
        // Sends the whole current text on every change, not just the edited part.
        presenter.onEmailChanged(binding.emailInput.text.toString())
    }

    /**
     * Must be assigned before onViewCreated, since that method and the text watcher read it, and
     * reading an unset lateinit throws.
     */
    lateinit var presenter: ForgottenPasswordContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentForgottenPasswordBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailInput.addTextChangedListener(textWatcher)
        // A null saved state means a first creation, so the presenter takes the view fresh;
        // otherwise it restores onto the recreated view.
        if (savedInstanceState == null) {
            presenter.takeView(this)
        } else {
            presenter.restoreView(this)
        }
    }

    override fun onDestroyView() {
        // The watcher is removed before the view is dropped, so text events cannot reach the
        // presenter after dropView.
        binding.emailInput.removeTextChangedListener(textWatcher)
        binding.emailInput.onFocusChangeListener = null
        presenter.dropView(this)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun messagesContainerView(): ScrollView = binding.activityForgotPassword

    /**
     * Null when the fragment is not attached to an activity.
     */
    override fun fragmentManager(): FragmentManager? = activity?.supportFragmentManager
}
