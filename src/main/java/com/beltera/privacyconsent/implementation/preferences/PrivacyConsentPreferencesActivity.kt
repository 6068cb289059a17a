/*
 * Hosts the privacy consent preferences screen. It sets up the toolbar, then starts a navigation
 * graph whose start destination receives the PrivacyConsentData taken from the launching intent.
 * Lifecycle and back events go to the injected activity delegate. The messages presenter is
 * attached only between onResume and onPause, with the root layout as the message container.
 */
package com.beltera.privacyconsent.implementation.preferences

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

import com.beltera.messages.ui.MessagesContract
import com.beltera.privacyconsent.api.model.PrivacyConsentData
import com.beltera.privacyconsent.implementation.PrivacyConsentNavigator
import com.beltera.privacyconsent.implementation.R
import com.beltera.privacyconsent.implementation.databinding.ActivityPrivacyConsentPreferencesBinding
import com.beltera.privacyconsent.implementation.preferences.consents.ConsentsFragmentArgs
import com.beltera.ui.base.ActivityDelegateApi
import com.beltera.ui.base.BaseBindingActivity

import javax.inject.Inject

class PrivacyConsentPreferencesActivity : BaseBindingActivity<ActivityPrivacyConsentPreferencesBinding>(), MessagesContract.View {

    @Inject
    lateinit var activityDelegate: ActivityDelegateApi

    @Inject
    lateinit var messagesPresenter: MessagesContract.Presenter

    @Inject
    lateinit var navigator: PrivacyConsentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDelegate.onCreate(this, savedInstanceState)

        setContentView(ActivityPrivacyConsentPreferencesBinding::inflate)

        // Skips toolbar and navigation setup when the delegate says so; the navigator is handed
        // over lazily as a lambda.
        if (activityDelegate.shouldBreakOnCreateImmediately(this) { navigator }) {
            return
        }

        setUpToolbar()

        // Null if the intent lacks the extra; the value goes to ConsentsFragmentArgs as it is.
        val privacyConsentData = intent.getParcelableExtra<PrivacyConsentData>(
            KEY_EXTRA_PRIVACY_CONSENT_DATA
        )

        val consentsFragmentArgs = ConsentsFragmentArgs(
            privacyConsentData = privacyConsentData
        )

        // The args bundle becomes the arguments of the graph's start destination.
        val navHostFragment = NavHostFragment.create(
            R.navigation.privacy_consent_preferences_nav_graph,
            consentsFragmentArgs.toBundle()
        )

        // Making it the primary navigation fragment lets it handle back presses for its back
        // stack.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.nav_host,
                navHostFragment,
                "NavHostFragment"
            )
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    override fun onResume() {
        activityDelegate.onResume(this)
        messagesPresenter.attachView(this)
        super.onResume()
    }

    override fun onPause() {
        // Pairs with the attach in onResume, so messages are only shown while the activity is
        // resumed.
        messagesPresenter.detachView()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activityDelegate.onConfigurationChanged(this)
    }

    override fun onBackPressed() {
        activityDelegate.onBackPressed()
        super.onBackPressed()
    }

    override fun messagesContainerView(): View = binding.activityPrivacyConsentPreferences

    override fun fragmentManager(): FragmentManager = supportFragmentManager

    fun setUpToolbar() {
        activityDelegate.setupToolbarBackIcon(this, binding.toolbar)
        setSupportActionBar(binding.toolbar)
        // The toolbar icon goes through onBackPressed, so it triggers the same delegate call and
        // fragment back handling as the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The !! relies on setSupportActionBar having been called just above.
        supportActionBar!!.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object Factory {
        /**
         * Callers must put the PrivacyConsentData under this key for onCreate to read it.
         */
        const val KEY_EXTRA_PRIVACY_CONSENT_DATA = "EXTRA_PRIVACY_CONSENT_DATA"
    }
}
