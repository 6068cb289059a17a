package com.beltera.tvapp.navigation

import android.app.Activity
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.safemode.api.SafeModeNavigator
import com.beltera.tvapp.safemode.TVSafeModeActivity
import javax.inject.Inject

class AndroidTvSafeModeNavigator @Inject constructor(private val activity: Activity) : SafeModeNavigator {

    override fun openSafeMode(entryOrigin: SafeModeEntryOrigin) {
        activity.startActivity(TVSafeModeActivity.createIntent(activity, entryOrigin))
    }
}
