/*
 * An abstract sign-up screen that hosts a themed form, forwards user input to a presenter created
 * from the payment flow arguments, and applies the presenter's commands back onto the views.
 * onViewCreated reads the arguments, inflates the form stub into a second binding, creates and
 * attaches the presenter, then installs click and error-clearing listeners. Focus validation and
 * the shared button-state text watcher are added in onStart and removed in onStop, so they exist
 * only while the fragment is started. Nearly every view method reads formFieldsBinding, so calls
 * are only valid between stub inflation and onDestroyView.
 */
package com.beltera.signup.implementation.payments.presentation.signup.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.beltera.base.OnBackPressedDelegate
import com.beltera.linkview.LinkType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.signuplinks.SignUpFooterContract
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.FragmentSignupBinding
import com.beltera.signup.implementation.databinding.SignupFormFieldsBinding
import com.beltera.signup.implementation.payments.presentation.signup.presenter.SignUpData
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.ui.shared.customview.SimpleTextWatcher
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible
import javax.inject.Inject

/**
 * Acts as the view for SignUpContract and as a back-press delegate; concrete subclasses supply
 * injection, and this class holds the view logic.
 */
abstract class GooglePaymentSignUpFragment : BaseBindingRegularFragment<FragmentSignupBinding>(), SignUpContract.View, OnBackPressedDelegate {

    /**
     * Assigned in onViewCreated from presenterFactory, so any listener or view callback that
     * touches it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SignUpContract.Presenter
    /**
     * Both are filled only by setupArguments; if the fragment has no arguments they stay
     * uninitialized and the first read in onViewCreated throws.
     */
    private lateinit var formTheme: FormTheme
    private lateinit var paymentFlowData: PaymentFlowData

    @Inject
    lateinit var presenterFactory: SignUpContract.Presenter.Factory

    @Inject
    lateinit var signUpFooterPresenter: SignUpFooterContract.Presenter

    /**
     * Holds the binding of the layout inflated into signupFormStub; it is set through the
     * FormTheme.inflate callback and cleared in onDestroyView.
     */
    private var _formFieldsBinding: SignupFormFieldsBinding? = null
    /**
     * The non-null accessor throws NullPointerException before the stub is inflated and after
     * onDestroyView, which is why the stop and destroy paths detach listeners before the backing
     * field is cleared.
     */
    val formFieldsBinding: SignupFormFieldsBinding
        get() = _formFieldsBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentSignupBinding::inflate)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: formTheme and paymentFlowData are read by the next two steps.
        setupArguments()

        // The form fields are inflated before the presenter is attached, so any view method the
        // presenter calls from attachView finds formFieldsBinding already set.
        formTheme.inflate(binding) {
            _formFieldsBinding = it
        }

        // A new presenter is built for each view creation, paired with the detachView call in
        // onDestroyView.
        presenter = presenterFactory.create(paymentFlowData)
        presenter.attachView(this)
        binding.footerSignup.setPresenter(signUpFooterPresenter)

        // Click and error-clearing listeners live for the whole view lifetime, unlike the focus
        // and button-state listeners that are tied to onStart and onStop.
        setListeners()
    }

    override fun onStart() {
        super.onStart()

        // Added here and removed in onStop, so validation runs only while the screen is started
        // and a stopped screen does not validate on focus changes.
        setFocusValidationListeners()
        setButtonEnabledListener()
    }

    /**
     * Pushes every presenter-supplied label, hint and link text onto the header binding and the
     * themed form binding; it needs formFieldsBinding to be inflated.
     */
    @Suppress("LongMethod")
    override fun fillFields(signUpFields: SignUpFields) {
        binding.stepHeader.text = signUpFields.stepHeader
        binding.header.text = signUpFields.header
        binding.signUpDescription.setDescriptionText(signUpFields.description)
        binding.signUpDescription.setCollapseText(signUpFields.collapseDescriptionLabel)
        binding.signUpDescription.setExpandText(signUpFields.expandDescriptionLabel)
        binding.signUpDescription.setMode(signUpFields.descriptionMode)

        formFieldsBinding.firstNameParent.hint = signUpFields.firstNameHint
        formFieldsBinding.lastNameParent.hint = signUpFields.lastNameHint
        formFieldsBinding.emailParent.hint = signUpFields.emailHint
        formFieldsBinding.passwordParent.hint = signUpFields.passwordHint
        formFieldsBinding.reenterPasswordParent.hint = signUpFields.reEnterPassword
        fillCheckboxesWithSpannable(
            signUpFields.marketingOptIn,
            signUpFields.termsConditionsOptIn,
            signUpFields.nflMarketingOptIn
        )
        formFieldsBinding.bettingOptInLabel.text = signUpFields.bettingOptIn
        binding.signupButton.text = signUpFields.startWatchingButtonLabel
        // The sign-in button is typed nullable by the binding, so these safe calls skip it in
        // layouts where that view is absent.
        binding.signInButton?.text = signUpFields.signInButtonLabel
        binding.disclaimer.text = signUpFields.disclaimer
        formFieldsBinding.reenterEmailParent.hint = signUpFields.reEnterEmailHint
        // Returning true from create and prepare lets the selection menu open, and returning false
        // from item clicks reports each item as not handled by this callback.
        formFieldsBinding.reenterEmailInput.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = true
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        binding.legalCopy.setLinkableText(signUpFields.legalCopy)
    }

    override fun setDescriptionLinkAction(linkAction: ((LinkType) -> Unit)?) {
        // With saving disabled the description view's own state is not saved or restored on
        // recreation, so the content and action set here are what it shows.
        binding.signUpDescription.isSaveEnabled = false
        binding.signUpDescription.setDescriptionLinkAction(linkAction)
    }

    override fun onStop() {
        // Listeners come off before super.onStop, while formFieldsBinding is still valid; the
        // marketing, terms and betting checked-change listeners set in onStart stay attached and
        // are replaced on the next onStart.
        disableFocusValidationListeners()
        removeButtonEnabledListener()
        super.onStop()
    }

    override fun onDestroyView() {
        // Listener removal and presenter detach must precede clearing _formFieldsBinding, because
        // removeListeners reads formFieldsBinding and would throw once it is null.
        removeListeners()
        presenter.detachView()
        signUpFooterPresenter.detachView()
        _formFieldsBinding = null

        super.onDestroyView()
    }

    override fun enableButton() {
        binding.signupButton.isEnabled = true
    }

    override fun disableButton() {
        binding.signupButton.isEnabled = false
    }

    override fun hideProgressBar() {
        binding.signupProgress.makeGone()
    }

    override fun showProgressBar() {
        binding.signupProgress.makeVisible()
    }

    /**
     * Moves the last-name field in front of the first-name field inside their shared parent.
     */
    override fun swapFirstAndLastName() {
        (formFieldsBinding.lastNameParent.parent as ViewGroup).run {
            removeView(formFieldsBinding.lastNameParent)
            // Example: children [first, last] become [first] after removal, indexOfChild(first) is
            // 0, and re-adding at 0 gives [last, first]; calling it again yields [last, first]
            // once more, so repeats do not flip the order back.
            addView(formFieldsBinding.lastNameParent, indexOfChild(formFieldsBinding.firstNameParent))
        }
    }

    override fun checkMarketingOptIn(checked: Boolean) {
        formFieldsBinding.marketingOptIn.isChecked = checked
    }

    /**
     * Showing makes the label tappable as a toggle for the box, and hiding removes that listener
     * so a hidden, disabled box cannot be toggled through its label.
     */
    override fun showMarketingCheckBox() {
        formFieldsBinding.marketingOptIn.makeVisible()
        formFieldsBinding.marketingOptIn.isEnabled = true
        formFieldsBinding.marketingOptInLabel.setOnClickListener { formFieldsBinding.marketingOptIn.isChecked = !formFieldsBinding.marketingOptIn.isChecked }
    }

    override fun hideMarketingCheckBox() {
        formFieldsBinding.marketingOptIn.makeInvisible()
        formFieldsBinding.marketingOptIn.isEnabled = false
        formFieldsBinding.marketingOptInLabel.setOnClickListener(null)
    }

    override fun showMarketingMessage(showMessage: Boolean) = formFieldsBinding.marketingOptInLabel.setVisible(showMessage)

    override fun checkBettingOptIn(checked: Boolean) {
        formFieldsBinding.bettingOptIn.isChecked = checked
    }

    override fun showBettingCheckBox() {
        formFieldsBinding.bettingOptIn.makeVisible()
        formFieldsBinding.bettingOptIn.isEnabled = true
        // Goes through checkBettingOptIn, so toggling by label and by presenter command set the
        // same isChecked property, which in turn fires the checked-change listener installed in
        // onStart.
        formFieldsBinding.bettingOptInLabel.setOnClickListener { checkBettingOptIn(!formFieldsBinding.bettingOptIn.isChecked) }
    }

    override fun hideBettingCheckBox() {
        formFieldsBinding.bettingOptIn.makeInvisible()
        formFieldsBinding.bettingOptIn.isEnabled = false
        formFieldsBinding.bettingOptInLabel.setOnClickListener(null)
    }

    override fun showBettingMessage(showMessage: Boolean) = formFieldsBinding.bettingOptInLabel.setVisible(showMessage)

    override fun showNFLMarketingEmailCheckbox() {
        formFieldsBinding.nflMarketingOptParent.makeVisible()
    }

    override fun showMarketingOptIn() {
        formFieldsBinding.marketingOptParent.makeVisible()
    }

    override fun showTermsMarketingOptIn() {
        formFieldsBinding.termsMarketingParent.makeVisible()
    }

    override fun showBettingOptIn() {
        formFieldsBinding.bettingParent.makeVisible()
    }

    override fun isNFLMarketingOptIn(): Boolean = formFieldsBinding.nflMarketingOptIn.isChecked

    /**
     * Each show method only assigns the error text, while each matching hide method also turns off
     * isErrorEnabled on the same parent.
     */
    override fun showFirstNameError(error: String) {
        formFieldsBinding.firstNameParent.error = error
    }

    override fun hideFirstNameError() {
        formFieldsBinding.firstNameParent.error = null
        formFieldsBinding.firstNameParent.isErrorEnabled = false
    }

    override fun showLastNameError(error: String) {
        formFieldsBinding.lastNameParent.error = error
    }

    override fun hideLastNameError() {
        formFieldsBinding.lastNameParent.error = null
        formFieldsBinding.lastNameParent.isErrorEnabled = false
    }

    override fun showEmailError(error: String) {
        formFieldsBinding.emailParent.error = error
    }

    override fun hideEmailError() {
        formFieldsBinding.emailParent.error = null
        formFieldsBinding.emailParent.isErrorEnabled = false
    }

    override fun showPasswordError(error: String) {
        formFieldsBinding.passwordParent.error = error
    }

    override fun hidePasswordError() {
        formFieldsBinding.passwordParent.error = null
        formFieldsBinding.passwordParent.isErrorEnabled = false
    }

    override fun showReEnterPasswordError(error: String) {
        formFieldsBinding.reenterPasswordParent.error = error
    }

    override fun hideReEnterPasswordError() {
        formFieldsBinding.reenterPasswordParent.error = null
        formFieldsBinding.reenterPasswordParent.isErrorEnabled = false
    }

    override fun hideSteps() {
        binding.stepHeader.makeGone()
    }

    override fun hideSmallHeader() {
        binding.smallHeader.makeGone()
    }

    /**
     * The back-press result comes straight from the presenter, so it decides whether the press is
     * consumed.
     */
    override fun handleBackPressed(): Boolean = presenter.handleBackPressed()

    override fun hideReEnterPasswordView() {
        formFieldsBinding.reenterPasswordParent.makeGone()
    }

    override fun enableSignInButton() {
        binding.signInButton?.isEnabled = true
    }

    override fun disableSignInButton() {
        binding.signInButton?.isEnabled = false
    }

    /**
     * Email, password and both re-enter fields are toggled through their parent containers, while
     * the two name fields are toggled on the input views themselves.
     */
    override fun enableInputFields() {
        formFieldsBinding.emailParent.isEnabled = true
        formFieldsBinding.firstNameInput.isEnabled = true
        formFieldsBinding.lastNameInput.isEnabled = true
        formFieldsBinding.passwordParent.isEnabled = true
        formFieldsBinding.reenterPasswordParent.isEnabled = true
        formFieldsBinding.reenterEmailParent.isEnabled = true
    }

    override fun disableInputFields() {
        formFieldsBinding.emailParent.isEnabled = false
        formFieldsBinding.firstNameInput.isEnabled = false
        formFieldsBinding.lastNameInput.isEnabled = false
        formFieldsBinding.passwordParent.isEnabled = false
        formFieldsBinding.reenterPasswordParent.isEnabled = false
        formFieldsBinding.reenterEmailParent.isEnabled = false
    }

    override fun showDisclaimer() {
        binding.disclaimer.makeVisible()
    }

    override fun hideDisclaimer() {
        binding.disclaimer.makeGone()
    }

    override fun hideFooterSignUp() {
        binding.footerSignup.makeGone()
    }

    override fun hideReEnterEmailView() {
        formFieldsBinding.reenterEmailParent.makeGone()
    }

    override fun hideLegalCopy() {
        binding.legalCopy.makeGone()
    }

    override fun hideReEnterEmailError() {
        formFieldsBinding.reenterEmailParent.error = null
        formFieldsBinding.reenterEmailParent.isErrorEnabled = false
    }

    override fun showReEnterEmailError(error: String) {
        formFieldsBinding.reenterEmailParent.error = error
    }

    override fun hideDescription() {
        binding.signUpDescription.makeGone()
    }

    override fun setLegalCopyLinkAction(linkAction: ((LinkType) -> Unit)?) {
        binding.legalCopy.setOnClickLinkAction(linkAction)
    }

    /**
     * The arguments must carry both keys: a missing theme makes the cast to the non-null FormTheme
     * throw, and a missing flow object makes the non-null assertion throw.
     */
    private fun setupArguments() {
        arguments?.apply {
            formTheme = getSerializable("EXTRA_FORM_THEME") as FormTheme
            paymentFlowData = getParcelable("EXTRA_PAYMENT_FLOW_DATA")!!
        }
    }

    /**
     * Each label gets a LinkMovementMethod so its clickable spans respond to taps, and saving is
     * disabled so recreated views keep the text set here rather than restored state.
     */
    fun fillCheckboxesWithSpannable(
        marketingOptIn: MarketingOptionData,
        termsConditionsOptIn: MarketingOptionData,
        nflMarketingOptIn: MarketingOptionData
    ) {
        formFieldsBinding.run {
            marketingOptInLabel.isSaveEnabled = false
            marketingOptInLabel.movementMethod = LinkMovementMethod.getInstance()
            termsMarketingOptInLabel.isSaveEnabled = false
            termsMarketingOptInLabel.movementMethod = LinkMovementMethod.getInstance()
            nflMarketingOptInLabel.isSaveEnabled = false
            nflMarketingOptInLabel.movementMethod = LinkMovementMethod.getInstance()
            marketingOptInLabel.setLinkableText(marketingOptIn.label)
            marketingOptInLabel.setOnClickLinkAction(marketingOptIn.action)
            termsMarketingOptInLabel.setLinkableText(termsConditionsOptIn.label)
            termsMarketingOptInLabel.setOnClickLinkAction(termsConditionsOptIn.action)
            nflMarketingOptInLabel.setLinkableText(nflMarketingOptIn.label)
            nflMarketingOptInLabel.setOnClickLinkAction(nflMarketingOptIn.action)
        }
    }

    fun setListeners() {
        setOnClickListeners()
        setErrorRemovalListeners()
        setMarketingCheckBoxesListeners()
    }

    /**
     * Focus gain and loss on each input are routed to the presenter: gaining focus calls a
     * per-field hook, and losing it validates the current text.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setFocusValidationListeners() {
        formFieldsBinding.firstNameInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onFirstNameFocusGained()
                } else {
                    presenter.validateFirstName(text.toString())
                }
            }
        }

        formFieldsBinding.lastNameInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onLastNameFocusGained()
                } else {
                    presenter.validateLastName(text.toString())
                }
            }
        }

        formFieldsBinding.emailInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onEmailFocusGained()
                } else {
                    // Leaving the email field also rechecks the re-entered email, so a match error
                    // updates when the first value changes.
                    presenter.validateEmail(text.toString())
                    presenter.validateReenterEmail(text.toString(), formFieldsBinding.reenterEmailInput.text.toString())
                }
            }
        }

        formFieldsBinding.reenterEmailInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onReenterEmailFocusGained()
                } else {
                    // The first argument is always the primary email and the second the re-entered
                    // one, matching the order used on the email field.
                    presenter.validateReenterEmail(formFieldsBinding.emailInput.text.toString(), text.toString())
                }
            }
        }

        formFieldsBinding.passwordInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onPasswordFocusGained()
                } else {
                    // Password validation receives both names and the email alongside the
                    // password, then the re-entered password is rechecked against the new value.
                    presenter.validatePassword(
                        formFieldsBinding.firstNameInput.text.toString(),
                        formFieldsBinding.lastNameInput.text.toString(),
                        formFieldsBinding.emailInput.text.toString(),
                        text.toString()
                    )
                    presenter.validateReEnterPassword(text.toString(), formFieldsBinding.reenterPasswordInput.text.toString())
                }
            }
        }

        formFieldsBinding.reenterPasswordInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onReEnterPasswordFocusGained()
                } else {
                    // Same argument order as on the password field: original first, repeat second.
                    presenter.validateReEnterPassword(formFieldsBinding.passwordInput.text.toString(), text.toString())
                }
            }
        }

        // Marketing and betting changes report only the new checked state, while terms changes
        // below trigger the full button-state check instead.
        formFieldsBinding.marketingOptIn.setOnCheckedChangeListener { _, isChecked ->
            presenter.onMarketingCheckboxStateChanged(isChecked)
        }

        // Toggling terms passes the same six field values as the shared text watcher, so a
        // checkbox change re-evaluates the sign-up button just like typing does.
        formFieldsBinding.termsMarketingOptIn.setOnCheckedChangeListener { _, _ ->
            presenter.checkSignUpButtonEnabledState(
                formFieldsBinding.firstNameInput.text.toString(),
                formFieldsBinding.lastNameInput.text.toString(),
                formFieldsBinding.emailInput.text.toString(),
                formFieldsBinding.passwordInput.text.toString(),
                formFieldsBinding.reenterPasswordInput.text.toString(),
                formFieldsBinding.reenterEmailInput.text.toString()
            )
        }

        formFieldsBinding.bettingOptIn.setOnCheckedChangeListener { _, isChecked ->
            presenter.onBettingCheckboxStateChanged(isChecked)
        }
    }

    /**
     * Clears only focus listeners; setting null replaces whatever setFocusValidationListeners
     * installed on each of the six inputs.
     */
    fun disableFocusValidationListeners() {
        formFieldsBinding.firstNameInput.onFocusChangeListener = null
        formFieldsBinding.lastNameInput.onFocusChangeListener = null
        formFieldsBinding.emailInput.onFocusChangeListener = null
        formFieldsBinding.passwordInput.onFocusChangeListener = null
        formFieldsBinding.reenterPasswordInput.onFocusChangeListener = null
        formFieldsBinding.reenterEmailInput.onFocusChangeListener = null
    }

    fun setMarketingCheckBoxesListeners() {
        // Tapping the label flips the current checked state, so two taps return the box to where
        // it started.
        formFieldsBinding.nflMarketingOptInLabel.setOnClickListener { formFieldsBinding.nflMarketingOptIn.isChecked = !formFieldsBinding.nflMarketingOptIn.isChecked }
    }

    /**
     * Any text change in a field wipes that field's error at once, so an error shown on focus loss
     * disappears as soon as the user edits.
     */
    fun setErrorRemovalListeners() {
        formFieldsBinding.firstNameInput.setTextChangedListener(SimpleTextWatcher {
            formFieldsBinding.firstNameParent.error = null
            formFieldsBinding.firstNameParent.isErrorEnabled = false
        })

        formFieldsBinding.lastNameInput.setTextChangedListener(SimpleTextWatcher {
            formFieldsBinding.lastNameParent.error = null
            formFieldsBinding.lastNameParent.isErrorEnabled = false
        })

        formFieldsBinding.emailInput.setTextChangedListener(SimpleTextWatcher {
            formFieldsBinding.emailParent.error = null
            formFieldsBinding.emailParent.isErrorEnabled = false
        })

        formFieldsBinding.passwordInput.setTextChangedListener(SimpleTextWatcher {
            formFieldsBinding.passwordParent.error = null
            formFieldsBinding.passwordParent.isErrorEnabled = false
        })

        formFieldsBinding.reenterPasswordInput.setTextChangedListener(SimpleTextWatcher {
            formFieldsBinding.reenterPasswordParent.error = null
            formFieldsBinding.reenterPasswordParent.isErrorEnabled = false
        })

        formFieldsBinding.reenterEmailInput.setTextChangedListener(SimpleTextWatcher {
            formFieldsBinding.reenterEmailParent.error = null
            formFieldsBinding.reenterEmailParent.isErrorEnabled = false
        })
    }

    private fun setOnClickListeners() {
        // The toggle callbacks pass their argument straight to the presenter, which then drives
        // password visibility.
        formFieldsBinding.passwordParent.setOnToggleIconClickListener { presenter.onPasswordToggleButtonClicked(it) }

        formFieldsBinding.reenterPasswordParent.setOnToggleIconClickListener { presenter.onReenterPasswordToggleButtonClicked(it) }

        // The form values are read at click time through extractSignUpData, not cached.
        binding.signupButton.setRxClickWithAction { presenter.signUpUser(extractSignUpData()) }

        binding.signInButton?.setOnClickListener { presenter.onSignInClicked() }
    }

    /**
     * Remembers the single watcher shared by all six inputs, so removeButtonEnabledListener can
     * detach exactly that instance.
     */
    private var textWatcher: TextWatcher? = null

    fun setButtonEnabledListener() {
        // Removing first keeps repeated calls from stacking watchers; without it a second onStart
        // would add another copy to each field and run the check twice per keystroke.
        removeButtonEnabledListener()
        // One watcher instance serves all six fields and always reads all current values, so an
        // edit in any field re-evaluates the button with the full form.
        val watcher = SimpleTextWatcher {
            presenter.checkSignUpButtonEnabledState(
                formFieldsBinding.firstNameInput.text.toString(),
                formFieldsBinding.lastNameInput.text.toString(),
                formFieldsBinding.emailInput.text.toString(),
                formFieldsBinding.passwordInput.text.toString(),
                formFieldsBinding.reenterPasswordInput.text.toString(),
                formFieldsBinding.reenterEmailInput.text.toString()
            )
        }
        formFieldsBinding.firstNameInput.addTextChangedListener(watcher)
        formFieldsBinding.lastNameInput.addTextChangedListener(watcher)
        formFieldsBinding.emailInput.addTextChangedListener(watcher)
        formFieldsBinding.passwordInput.addTextChangedListener(watcher)
        formFieldsBinding.reenterPasswordInput.addTextChangedListener(watcher)
        formFieldsBinding.reenterEmailInput.addTextChangedListener(watcher)
        // Stored only after being added to every field, so removal later covers the same set.
        textWatcher = watcher
    }

    /**
     * Does nothing when no watcher is stored, which makes onStop safe to run even when onStart
     * never added one.
     */
    fun removeButtonEnabledListener() {
        textWatcher?.let { watcher ->
            formFieldsBinding.firstNameInput.removeTextChangedListener(watcher)
            formFieldsBinding.lastNameInput.removeTextChangedListener(watcher)
            formFieldsBinding.emailInput.removeTextChangedListener(watcher)
            formFieldsBinding.passwordInput.removeTextChangedListener(watcher)
            formFieldsBinding.reenterPasswordInput.removeTextChangedListener(watcher)
            formFieldsBinding.reenterEmailInput.removeTextChangedListener(watcher)
        }
        // Clearing the reference keeps a later call from removing a watcher that is already
        // detached.
        textWatcher = null
    }

    /**
     * Pairs with setOnClickListeners and setErrorRemovalListeners: toggle callbacks are set to
     * null and the per-field text listeners set through setTextChangedListener are removed.
     */
    private fun removeListeners() {
        formFieldsBinding.passwordParent.setOnToggleIconClickListener(null)
        formFieldsBinding.reenterPasswordParent.setOnToggleIconClickListener(null)
        formFieldsBinding.firstNameInput.removeTextChangedListener()
        formFieldsBinding.lastNameInput.removeTextChangedListener()
        formFieldsBinding.emailInput.removeTextChangedListener()
        formFieldsBinding.passwordInput.removeTextChangedListener()
        formFieldsBinding.reenterPasswordInput.removeTextChangedListener()
        formFieldsBinding.reenterEmailInput.removeTextChangedListener()
    }

    /**
     * Only first name, last name, email, password and the marketing box go into the payload; the
     * re-entered fields and the other checkboxes are left out.
     */
    fun extractSignUpData(): SignUpData = SignUpData(
        formFieldsBinding.firstNameInput.text.toString(),
        formFieldsBinding.lastNameInput.text.toString(),
        formFieldsBinding.emailInput.text.toString(),
        formFieldsBinding.passwordInput.text.toString(),
        formFieldsBinding.marketingOptIn.isChecked
    )

    /**
     * Kept so that the enum sent as a serializable argument still resolves after code shrinking.
     */
    @Keep
    enum class FormTheme(private val layout: Int) {
        LIGHT(R.layout.signup_form_light),
        DARK(R.layout.signup_form);

        // Points the stub at this theme's layout, registers the inflate listener, then inflates,
        // handing the resulting form binding to the callback.
        fun inflate(binding: FragmentSignupBinding, onFormFieldsBindingCreate: (SignupFormFieldsBinding) -> Unit) {
            binding.signupFormStub.setLayoutResource(layout)
            // The listener must be set before inflate, because the stub invokes it during
            // inflation with the newly created view.
            binding.signupFormStub.setOnInflateListener { _, view ->
                val result = SignupFormFieldsBinding.bind(view)
                onFormFieldsBindingCreate.invoke(result)
            }
            // A stub can be inflated only once, so this must run once per created view; a second
            // call on the same binding throws IllegalStateException.
            binding.signupFormStub.inflate()
        }
    }

    companion object
}
