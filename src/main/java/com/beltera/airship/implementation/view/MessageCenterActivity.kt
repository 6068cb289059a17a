/*
 * Hosts the message center screen. On creation it runs the injected activity delegate, inflates
 * its binding and asks the messages API to display messages. Configuration changes also go to the
 * delegate. The presenter is attached in onResume and detached in onPause.
 */
package com.beltera.airship.implementation.view

import android.content.res.Configuration
import android.os.Bundle
import com.beltera.airship.api.service.AirshipMessagesApi
import com.beltera.airship.implementation.databinding.MessageCenterActivityBinding
import com.beltera.ui.base.ActivityDelegateApi
import com.beltera.ui.base.BaseBindingActivity
import javax.inject.Inject

class MessageCenterActivity : BaseBindingActivity<MessageCenterActivityBinding>() {

    @Inject
    lateinit var presenter: MessageCenterActivityContract.Presenter

    @Inject
    lateinit var activityDelegate: ActivityDelegateApi

    @Inject
    lateinit var airshipMessagesApi: AirshipMessagesApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDelegate.onCreate(this, savedInstanceState)
        setContentView(MessageCenterActivityBinding::inflate)
        airshipMessagesApi.displayMessages()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activityDelegate.onConfigurationChanged(activity = this)
    }

    override fun onResume() {
        // The view is attached before super.onResume and detached before super.onPause, so the
        // presenter holds this activity only while it is resumed.
        presenter.attachView(this)
        super.onResume()
    }

    override fun onPause() {
        presenter.detachView()
        super.onPause()
    }
}
