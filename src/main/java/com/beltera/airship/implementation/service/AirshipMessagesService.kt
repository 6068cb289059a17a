/*
 * Puts a fresh MessageCenterFragment into the message_center container of the activity this
 * service was created for.
 */
package com.beltera.airship.implementation.service

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.beltera.airship.api.service.AirshipMessagesApi
import com.beltera.airship.implementation.R
import com.urbanairship.messagecenter.MessageCenterFragment
import javax.inject.Inject

/**
 * Shows Airship's message list in the message center container of the activity it serves.
 */
class AirshipMessagesService @Inject constructor(private val activity: Activity) : AirshipMessagesApi {

    /**
     * The activity must be a FragmentActivity whose layout has that container, or the cast throws.
     * replace drops any list shown before, so repeated calls leave only one.
     */
    override fun displayMessages() {
        (activity as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(R.id.message_center, MessageCenterFragment())
            .commit()
    }
}
