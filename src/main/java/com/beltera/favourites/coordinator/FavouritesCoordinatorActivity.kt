/*
 * Hosts the favourites navigation flow and shows messages for it. onCreate passes lifecycle events
 * to the activity delegate and inflates the layout. It stops early if the delegate asks it to.
 * Otherwise it sets up the toolbar and attaches the messages presenter. An intent extra then picks
 * either the follow-management graph or the favourites graph, and the matching screen name is
 * reported to analytics. The messages presenter is attached in onCreate and detached in onDestroy.
 * Through MessagesContract.View the activity exposes its container view and fragment manager for
 * showing messages.
 */
package com.beltera.favourites.coordinator

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.beltera.favourites.api.navigators.FinishFavouritesNavigator
import com.beltera.favourites.implementation.R
import com.beltera.favourites.implementation.databinding.ActivityFavouritesCoordinatorBinding
import com.beltera.messages.ui.MessagesContract
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.ScreenName
import com.beltera.mobile.analytics.SubscriptionType
import com.beltera.ui.base.ActivityDelegateApi
import com.beltera.ui.base.BaseBindingActivity
import javax.inject.Inject

class FavouritesCoordinatorActivity : BaseBindingActivity<ActivityFavouritesCoordinatorBinding>(),
    MessagesContract.View {

    @Inject lateinit var activityDelegate: ActivityDelegateApi
    @Inject lateinit var messagesPresenter: MessagesContract.Presenter
    @Inject lateinit var mobileAnalyticsSender: MobileAnalyticsSender
    /**
     * Passed lazily as a lambda to shouldBreakOnCreateImmediately, so it is read only if the
     * delegate invokes that lambda.
     */
    lateinit var navigator: FinishFavouritesNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityDelegate.onCreate(this, savedInstanceState)

        setContentView(ActivityFavouritesCoordinatorBinding::inflate)

        // When this is true, creation ends with the content view set but without the toolbar, the
        // messages presenter, a navigation graph or the analytics call.
        val shouldBreak = activityDelegate.shouldBreakOnCreateImmediately(this) { navigator }
        if (shouldBreak) {
            return
        }

        setUpToolbar()

        messagesPresenter.attachView(this)

        val navController = this.findNavController(R.id.favourites_nav_host_fragment)

        // Defaults to false when the extra is absent, which selects the favourites graph and the
        // FAVOURITES_LIST screen name.
        val shouldOpenDestinationManageFollows = intent.getBooleanExtra("SHOW_FOLLOW_MANAGEMENT", false)
        val graph = if (shouldOpenDestinationManageFollows) {
            R.navigation.follow_management_nav_graph
        } else {
            R.navigation.favourites_navigation
        }
        navController.setGraph(graph)

        val screenName: ScreenName
        if (shouldOpenDestinationManageFollows) {
            screenName = ScreenName.FOLLOWING_VIEW
        } else {
            screenName = ScreenName.FAVOURITES_LIST
        }

        mobileAnalyticsSender.onScreenNameSet(screenName, SubscriptionType.DAZN, null)
    }

    override fun onResume() {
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

    override fun onBackPressed() {
        activityDelegate.onBackPressed()
        super.onBackPressed()
    }

    override fun messagesContainerView(): View = binding.favouritesCoordinatorContainer

    override fun fragmentManager(): FragmentManager = supportFragmentManager

    fun setUpToolbar() {
        activityDelegate.setupToolbarBackIcon(this, binding.managedFavouritesToolbar)
        setSupportActionBar(binding.managedFavouritesToolbar)
        // The navigation icon goes through onBackPressed, so the delegate is told before the
        // default back handling runs.
        binding.managedFavouritesToolbar.setNavigationOnClickListener { onBackPressed() }

        // Not null here because setSupportActionBar was just called with the toolbar.
        with(supportActionBar!!) {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object Factory
}
