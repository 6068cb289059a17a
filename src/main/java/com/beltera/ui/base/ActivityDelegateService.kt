/*
 * Implements the activity delegate using injected services. It reapplies the device locale on
 * creation and on configuration changes, and it reports the resumed activity and back presses to
 * analytics. It locks phones to portrait while letting large tablets and TVs rotate. It also
 * builds the toolbar's navigation and overflow icons from a single colour resource.
 */
package com.beltera.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.beltera.activity.ActivityIconsApi
import com.beltera.analytics.api.ActivityAnalyticsApi
import com.beltera.analytics.api.AnalyticsApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.DeviceLocaleApi
import com.beltera.ui.activity.R

import javax.inject.Inject

class ActivityDelegateService @Inject constructor(
    private val deviceLocaleApi: DeviceLocaleApi,
    private val sessionApi: SessionApi,
    private val analyticsApi: AnalyticsApi,
    private val activityAnalyticsApi: ActivityAnalyticsApi,
    private val activityIconsApi: ActivityIconsApi
) : ActivityDelegateApi {

    override fun onCreate(activity: AppCompatActivity, savedInstanceState: Bundle?, manageOrientationCallback: (() -> Unit)?) {
        deviceLocaleApi.updateConfigLocale(activity)
        // Orientation is set only on a fresh creation, because a restore from saved state returns
        // before reaching it.
        if (savedInstanceState != null) return
        // invoke() returns a non-null Unit, so the elvis branch runs only when no callback is
        // given; a supplied callback fully replaces the default orientation handling.
        manageOrientationCallback?.invoke() ?: manageOrientation(activity)
    }

    override fun onResume(activity: AppCompatActivity) {
        analyticsApi.setCurrentActivity(activity)
    }

    override fun onConfigurationChanged(activity: AppCompatActivity) {
        deviceLocaleApi.updateConfigLocale(activity)
    }

    override fun manageOrientation(activity: AppCompatActivity) {
        // The portrait lock needs both resource flags to be false. For example, a phone reads
        // isLargeTablet false and isTV false, so it is locked; a TV reads isTV true, so it may
        // rotate.
        if (!activity.resources.getBoolean(R.bool.isLargeTablet) && !activity.resources.getBoolean(R.bool.isTV)) {
            blockOrientation(activity)
        } else {
            unblockOrientation(activity)
        }
    }

    /**
     * When there is no session, the activity is finished and the navigator callback runs.
     * Returning true then tells the caller to skip the rest of its setup.
     */
    override fun shouldBreakOnCreateImmediately(activity: AppCompatActivity, navigatorCallback: () -> Unit): Boolean {
        return if (sessionApi.isSessionNull()) {
            activity.finish()
            navigatorCallback()
            true
        } else {
            false
        }
    }

    override fun blockOrientation(activity: AppCompatActivity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun unblockOrientation(activity: AppCompatActivity) {
        // SCREEN_ORIENTATION_USER follows the user's rotation preference instead of forcing one
        // orientation.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    override fun onBackPressed() {
        activityAnalyticsApi.onBackPressed()
    }

    override fun setupToolbarBackIcon(activity: AppCompatActivity, toolbar: Toolbar, @ColorRes colorRes: Int) {
        toolbar.navigationIcon = activityIconsApi.getToolbarBackIcon(activity, colorRes)
        toolbar.overflowIcon = activityIconsApi.getToolbarOverflowIcon(activity, colorRes)
    }

}
