/*
 * Dialog fragment for a privacy policy or terms screen, chosen by a PrivacyPolicyType carried in
 * its arguments as an ordinal. newInstance stores that ordinal, and onCreateView reads it back
 * after the base class inflates the binding.
 */
package com.beltera.privacypolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.privacypolicy.databinding.DialogPrivacyPolicyBinding
import com.beltera.privacypolicy.model.PrivacyPolicyType
import com.beltera.ui.base.BaseBindingDialogFragment
import javax.inject.Inject

class PrivacyPolicyDialog : BaseBindingDialogFragment<DialogPrivacyPolicyBinding>() {

    @Inject
    lateinit var presenterFactory: PrivacyPolicyDialogContract.Presenter.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState, DialogPrivacyPolicyBinding::inflate)

        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance; a missing key reads as 0.
        val privacyPolicyTypeOrdinal = requireArguments().getInt(PRIVACY_POLICY_TYPE_KEY)

        presenterFactory

        PrivacyPolicyType.fromInt(privacyPolicyTypeOrdinal)

        return contentView
    }

    companion object {
        val PRIVACY_POLICY_TYPE_KEY = "privacy_policy_type_key"

        fun newInstance(type: PrivacyPolicyType) = PrivacyPolicyDialog().apply {
            arguments = Bundle().apply {
                // The ordinal follows the enum's declaration order, so reordering
                // PrivacyPolicyType changes which type a recreated dialog reads.
                putInt(PRIVACY_POLICY_TYPE_KEY, type.ordinal)
            }
        }
    }
}
