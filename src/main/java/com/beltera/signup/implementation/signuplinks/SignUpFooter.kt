/*
 * Provides the sign-up footer view, a FrameLayout that inflates its link layout and carries out
 * what the footer presenter asks. setPresenter must be called before any link works: it attaches
 * this view to the presenter, which right away sets labels and shows or hides links, and then it
 * wires each click to the presenter. Terms, privacy and about clicks first send an element-click
 * event and then open the link.
 */
package com.beltera.signup.implementation.signuplinks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.beltera.signup.api.signuplinks.SignUpFooterContract
import com.beltera.signup.implementation.databinding.FooterSignupBinding
import com.beltera.viewextensions.makeDisabled
import com.beltera.viewextensions.makeEnabled
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class SignUpFooter(
    context: Context,
    attrs: AttributeSet?,
) :
    FrameLayout(context, attrs), SignUpFooterContract.View {

    /**
     * Inflated and attached as a child during construction, so the views already exist when
     * attachView calls back into this class.
     */
    private val binding: FooterSignupBinding =
        FooterSignupBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPresenter(presenter: SignUpFooterContract.Presenter) {
        // Attaching comes before the listeners are set, so labels and visibility are applied
        // before any click can reach the presenter.
        presenter.attachView(this)
        binding.apply {
            termsOfUse.setOnClickListener {
                presenter.sendFeElementClickEventOnTermsAndConditionClick()
                presenter.openTermsOfUse()
            }
            privacyPolicy.setOnClickListener {
                presenter.sendFeElementClickEventOnPrivacyPolicyClick()
                presenter.openPrivacyPolicy()
            }
            about.setOnClickListener {
                presenter.sendFeElementClickEventOnAboutClick()
                presenter.openAbout()
            }
            // Unlike the other links, this click sends no element-click event. The presenter still
            // logs the footer link key when it opens the link.
            sctl.setOnClickListener { presenter.openStcl() }
        }
    }

    override fun showSctl() {
        binding.sctl.visibility = View.VISIBLE
    }

    override fun hideSctl() {
        binding.sctl.visibility = View.GONE
    }

    override fun setTermsOfUseLabel(label: String) {
        binding.termsOfUse.text = label
    }

    override fun setPrivacyPolicyLabel(label: String) {
        binding.privacyPolicy.text = label
    }

    override fun setAboutLabel(label: String) {
        binding.about.text = label
    }

    override fun setSctlLabel(label: String) {
        binding.sctl.text = label
    }

    /**
     * Uses GONE, so the about link takes no space in the layout.
     */
    override fun hideAboutUs() = binding.about.makeGone()

    override fun showPrivacyPolicyAndTerms() {
        binding.privacyPolicy.makeVisible()
        binding.termsOfUse.makeVisible()
    }

    /**
     * Not part of the view contract. The owner of the footer calls this and
     * disablePrivacyPolicyAndTerms directly to toggle both links together.
     */
    fun enablePrivacyPolicyAndTerms() {
        binding.privacyPolicy.makeEnabled()
        binding.termsOfUse.makeEnabled()
    }

    fun disablePrivacyPolicyAndTerms() {
        binding.privacyPolicy.makeDisabled()
        binding.termsOfUse.makeDisabled()
    }

}
