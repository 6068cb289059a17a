/*
 * Hosts the account screen. onCreate hands lifecycle events to the injected activity delegate,
 * which may end setup early; otherwise it inflates the binding and wires a toolbar whose
 * navigation click goes through onBackPressed. The messages presenter is attached in onResume and
 * detached in onPause, and it uses messagesContainerView and fragmentManager to place its UI.
 * Configuration changes and back presses are forwarded to the delegate alongside the framework's
 * handling.
 */
package com.beltera.myaccount

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.beltera.extensions.doNothing
import com.beltera.messages.ui.MessagesContract
import com.beltera.myaccount.databinding.ActivityMyAccountBinding
import com.beltera.ui.base.ActivityDelegateApi
import com.beltera.ui.base.BaseBindingActivity
import javax.inject.Inject

class MyAccountActivity : BaseBindingActivity<ActivityMyAccountBinding>(), MessagesContract.View {

    @Inject
    lateinit var presenter: MyAccountActivityContract.Presenter

    @Inject
    lateinit var activityDelegate: ActivityDelegateApi

    @Inject
    lateinit var messagesPresenter: MessagesContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityDelegate.onCreate(this, savedInstanceState)

        // The delegate decides this with a no-op callback, and returning here leaves the layout
        // and toolbar unset.
        if (shouldBreakOnCreateImmediately()) return
        
        setContentView(ActivityMyAccountBinding::inflate)
        setUpToolbar()
        presenter
    }

    private fun setUpToolbar() {
        activityDelegate.setupToolbarBackIcon(this, binding.myAccountToolbar)
        setSupportActionBar(binding.myAccountToolbar)
        binding.myAccountToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // supportActionBar is non-null at this point because setSupportActionBar has just run with
        // the toolbar.
        supportActionBar!!.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onResume() {
        activityDelegate.onResume(this)
        // This is paired with detachView in onPause, so the presenter holds this view only between
        // resume and pause.
        messagesPresenter.attachView(this)
        super.onResume()
    }

    override fun onPause() {
        messagesPresenter.detachView()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activityDelegate.onConfigurationChanged(this)
    }

    override fun onBackPressed() {
        // The delegate is told about the press before the framework's default back handling runs.
        activityDelegate.onBackPressed()
        super.onBackPressed()
    }

    override fun onDestroy() {
        presenter
        super.onDestroy()
    }

    override fun messagesContainerView(): View = binding.activityMyAccount

    override fun fragmentManager(): FragmentManager = supportFragmentManager

    private fun shouldBreakOnCreateImmediately(): Boolean =
        activityDelegate.shouldBreakOnCreateImmediately(this) {
            doNothing()
        }
}
