/*
 * Sign-in screen that sends each edit of the email or password field to the injected presenter.
 * The fragment attaches itself to the presenter once its view exists and reports every resume. On
 * view teardown it removes the text watchers before detaching. Both watchers share one handler,
 * which passes the edited field's layout together with the current text of both inputs.
 */
package com.beltera.authorization.implementation.view.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.authorization.implementation.databinding.FragmentSignInDaznFreemiumBinding
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.shared.customview.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class SignInDaznFreemiumFragment : BaseBindingFragment<FragmentSignInDaznFreemiumBinding>() {

    @Inject
    lateinit var presenter: SignInContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentSignInDaznFreemiumBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching comes before the watchers are added, so the first edit already finds a view
        // attached to the presenter.
        presenter.attachView(this)
        binding.emailInput.addTextChangedListener(emailTextWatcher)
        binding.passwordInput.addTextChangedListener(passwordTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    override fun onDestroyView() {
        // Listeners are removed first, while the binding is still in use and the presenter is
        // still attached, so no late text change reaches a detached presenter.
        removeListeners()
        presenter.detachView()
        super.onDestroyView()
    }

    fun removeListeners() {
        with(binding) {
            emailInput.onFocusChangeListener = null
            emailInput.removeTextChangedListener(emailTextWatcher)
            passwordInput.onFocusChangeListener = null
            passwordInput.removeTextChangedListener(passwordTextWatcher)
            passwordParent.setOnToggleIconClickListener(null)
        }
    }

    /**
     * Each watcher names its own parent layout, so the presenter can tell which field was edited.
     */
    private val emailTextWatcher = SimpleTextWatcher {
        textWatcherAction(binding.emailParent)
    }

    private val passwordTextWatcher = SimpleTextWatcher {
        textWatcherAction(binding.passwordParent)
    }

    /**
     * Both fields are read on every call, so the presenter always gets the full pair; typing in
     * the password, for example, sends passwordParent with the current email and password.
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
