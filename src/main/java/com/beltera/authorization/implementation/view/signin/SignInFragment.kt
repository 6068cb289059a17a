/*
 * Navigation-graph version of the sign-in screen. It carries typed navigation arguments and
 * otherwise wires the presenter in the same way: attach on view creation, forward credential edits
 * through two text watchers, report resumes, and tear down by removing the watchers and then
 * detaching. Each edit sends the edited field's layout plus both current field values.
 */
package com.beltera.authorization.implementation.view.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.authorization.implementation.databinding.FragmentSignInBinding
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.shared.customview.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class SignInFragment : BaseBindingFragment<FragmentSignInBinding>() {

    /**
     * navArgs reads the fragment arguments lazily, on first access, through
     * SignInFragmentArgs.fromBundle.
     */
    private val args: SignInFragmentArgs by navArgs()

    @Inject
    lateinit var presenter: SignInContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = onCreateView(inflater, container, savedInstanceState, FragmentSignInBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.emailInput.addTextChangedListener(emailTextWatcher)
        binding.passwordInput.addTextChangedListener(passwordTextWatcher)
    }

    override fun onDestroyView() {
        // The watchers go before detachView, so no text callback can call a presenter that no
        // longer has a view.
        removeListeners()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    /**
     * Clears the listeners on both inputs and the password toggle, using the binding while it is
     * still available.
     */
    fun removeListeners() = with(binding) {
        emailInput.onFocusChangeListener = null
        emailInput.removeTextChangedListener(emailTextWatcher)
        passwordInput.onFocusChangeListener = null
        passwordInput.removeTextChangedListener(passwordTextWatcher)
        passwordParent.setOnToggleIconClickListener(null)
    }

    private val emailTextWatcher = SimpleTextWatcher {
        textWatcherAction(binding.emailParent)
    }

    private val passwordTextWatcher = SimpleTextWatcher {
        textWatcherAction(binding.passwordParent)
    }

    /**
     * Text is read fresh from both inputs on each call, never cached, so the values always match
     * what is on screen.
     */
    fun textWatcherAction(layout: TextInputLayout) {
        presenter.onCredentialsChanged(
            layout,
            binding.emailInput.text.toString(),
            binding.passwordInput.text.toString()
        )
    }

    companion object
}
