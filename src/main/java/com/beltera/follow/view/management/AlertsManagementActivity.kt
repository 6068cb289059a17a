/*
 * Runs the alerts management screen. It inflates its binding and passes lifecycle, configuration,
 * toolbar and back events to the injected activity delegate. The action mode and messages
 * presenters are attached only once the delegate lets creation continue. The messages presenter
 * gets its container view and fragment manager back through the two View contract methods. A
 * toolbar navigation click sends an element click analytics event and then goes through the same
 * back handling as the system back button.
 */
package com.beltera.follow.view.management

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.beltera.actionmode.api.ActionModeContract
import com.beltera.favourites.api.navigators.FinishFavouritesNavigator
import com.beltera.favourites.implementation.databinding.ActivityAlertsManagementBinding
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.messages.ui.MessagesContract
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.ui.base.ActivityDelegateApi
import com.beltera.ui.base.BaseBindingActivity

import javax.inject.Inject

class AlertsManagementActivity : BaseBindingActivity<ActivityAlertsManagementBinding>(), MessagesContract.View {

    @Inject
    lateinit var messagesPresenter: MessagesContract.Presenter

    @Inject
    lateinit var activityDelegate: ActivityDelegateApi

    @Inject
    lateinit var navigator: FinishFavouritesNavigator

    @Inject
    lateinit var mobileAnalyticsSender: MobileAnalyticsSender

    @Inject
    lateinit var elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi

    @Inject
    lateinit var actionModePresenter: ActionModeContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate gets the activity and saved state before the layout is set and before the
        // early-exit check below.
        activityDelegate.onCreate(this, savedInstanceState)
        setContentView(ActivityAlertsManagementBinding::inflate)
        // When the delegate says creation must stop, it gets a callback that finishes through the
        // navigator. The return then skips toolbar setup, both presenter attaches and the
        // screen-name event.
        if (activityDelegate.shouldBreakOnCreateImmediately(this) { navigator.finish() }) {
            return
        }
        setUpToolbar()
        actionModePresenter.attachView(this)
        messagesPresenter.attachView(this)
        // Sent on every onCreate that gets past the early return. It passes null as the last
        // argument.
        mobileAnalyticsSender.onScreenNameSet(ScreenName.EVENT_ALERTS_VIEW, SubscriptionType.DAZN, null)
    }

    override fun onResume() {
        // The delegate is notified before super.onResume, whereas onConfigurationChanged notifies
        // it after super.
        activityDelegate.onResume(this)
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activityDelegate.onConfigurationChanged(this)
    }

    override fun onDestroy() {
        messagesPresenter.detachView()
        super.onDestroy()
    }

    /**
     * The messages presenter shows its messages inside this container from the binding.
     */
    override fun messagesContainerView(): View {
        return binding.alertsManagementsContainer
    }

    override fun fragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun onBackPressed() {
        // The delegate runs first, then the default back handling. Toolbar navigation clicks also
        // end up here.
        activityDelegate.onBackPressed()
        super.onBackPressed()
    }

    /**
     * The delegate sets the back icon before the toolbar becomes the support action bar. The `!!`
     * relies on setSupportActionBar having just set one.
     */
    fun setUpToolbar(): Unit = with(binding) {
        activityDelegate.setupToolbarBackIcon(this@AlertsManagementActivity, alertsManagementToolbar)
        setSupportActionBar(alertsManagementToolbar)
        alertsManagementToolbar.setNavigationOnClickListener {
            // The analytics event is sent before onBackPressed, so it is recorded even if the back
            // handling finishes the activity.
            sendElementClickEvent()
            onBackPressed()
        }
        supportActionBar!!.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    fun sendElementClickEvent() {
        // Sends an id, a readable label, the alert settings page category and the body section as
        // the event type.
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
            "back_button",
            "back button",
            PageCategory.ALERTSETTINGSPAGE,
            eventType = ElementSectionFragment.BODY
        )
    }

    companion object Factory
}
