/*
 * Declares the contract between a home-screen view, which only exposes its activity as context,
 * and a presenter that stores a pending session message, reacts to resume and resets a fetch
 * limit.
 */
package com.beltera.home.message

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.usersession.api.model.UserSessionMessage

interface HomeMessageContract {
    interface View {
        val viewContext: AppCompatActivity
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun setUserMessage(message: UserSessionMessage, messagePayload: Parcelable?)
        abstract fun onResume(root: Boolean, isNfl: Boolean)
        abstract fun resetDataFetchLimit()
    }
}
