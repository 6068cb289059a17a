/*
 * Shows a full-screen error page for an error code, ErrorMessage and splash flag carried in the
 * intent built by createIntent. onCreate updates the locale, then builds a presenter from the
 * injected factory with those extras and attaches this activity as its view. The page appears only
 * when inflateUI receives UiData. The page button and back presses go to the presenter, and the
 * presenter is detached in onDestroy.
 */
package com.beltera.tvapp.presentation.error

import androidx.activity.ComponentActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import androidx.compose.ui.platform.LocalContext
import com.beltera.base.OnBackPressedDelegate
import com.beltera.error.api.model.ErrorMessage
import com.beltera.errors.view.ErrorActivityContract
import com.beltera.errors.view.UiData
import com.beltera.session.api.locale.DeviceLocaleApi
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.theme.TvAppTheme
import com.beltera.tvapp.presentation.common.theme.tarmac100
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class ErrorActivity : Hilt_ErrorActivity(), ErrorActivityContract.View, OnBackPressedDelegate {

    companion object Factory {

        /**
         * These extra keys must match the ones read in setupPresenter, or the presenter gets null
         * or false.
         */
        fun createIntent(context: Context, errorCode: String, message: ErrorMessage, forceStartFromSplash: Boolean) =
            Intent(context, ErrorActivity::class.java).apply {
                putExtra("error.code", errorCode)
                putExtra("error.message", message)
                putExtra("extra.force.open.splash", forceStartFromSplash)
            }
    }

    @Inject
    lateinit var deviceLocaleApi: DeviceLocaleApi

    @Inject
    internal lateinit var presenterFactory: ErrorActivityContract.Presenter.Factory

    internal lateinit var presenter: ErrorActivityContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setupPresenter, so the locale is set before the presenter is attached.
        deviceLocaleApi.updateConfigLocale(this)
        setupPresenter()
    }

    override fun inflateUI(data: UiData) {
        setContent {
            TvAppTheme {
                Surface(color = tarmac100) {
                    // The close callback finishes this activity directly, while the page button
                    // goes through the presenter.
                    val activity = LocalContext.current as Activity
                    DaznErrorPage(
                        data.description,
                        data.header,
                        data.buttonLabel,
                        data.errorCode,
                        activity::finish,
                        buttonAction = { presenter.invokeErrorAction() })
                }
            }
        }
    }

    override fun onDestroy() {
        // Detach happens before super.onDestroy, while the activity is still alive.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Help label calls are accepted but ignored, so this page shows no help label.
     */
    override fun setHelpLabel(helpLabel: String, action: () -> Unit) {
    }

    override fun hideHelpLabel() {
    }

    override fun closeErrorActivity() {
        finish()
    }

    override fun handleBackPressed(): Boolean {
        return presenter.handleBackPressed()
    }

    fun setupPresenter() {
        // Missing extras yield null code and message and a false splash flag. Since presenter is
        // lateinit, onDestroy or the button would throw if this had not run.
        presenter = presenterFactory.create(
            intent.getStringExtra("error.code"),
            intent.getParcelableExtra("error.message"),
            intent.getBooleanExtra("extra.force.open.splash", false)
        )
        presenter.attachView(this)
    }
}
