/*
 * Inflates the splash layout, passes the launch intent's extras and deep link to the injected
 * presenter, then attaches itself as the presenter's view and asks for the app content. The
 * presenter drives the screen back through the view callbacks: showing or hiding a spinning
 * progress indicator, and asking for a PAC token from another app. The answer to that request
 * returns through the registered result launcher. The view is detached before the activity is
 * destroyed.
 */
package com.beltera

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.beltera.splash.view.SplashScreenContract
import com.beltera.tvapp.presentation.splash.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher: shows the splash while SplashScreenPresenter loads the app and navigates on.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), SplashScreenContract.View {

    @Inject
    lateinit var presenter: SplashScreenContract.Presenter

    private lateinit var binding: ActivitySplashBinding

    /**
     * As a property initializer this registers during construction, before the activity starts, as
     * the result API requires. A result with no data or no token extra reaches the presenter as
     * null.
     */
    private val pacTokenRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        presenter.handleReceivingPacToken(result.data?.getStringExtra(EXTRA_PAC_TOKEN))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // binding is set here, and the view callbacks below read it, so they must not run before
        // onCreate.
        setContentView(binding.root)

        // The launch inputs are handed over before attachView, which already reads feature availability.
        presenter.handleChromecastAppId(intent.getStringExtra(EXTRA_CHROMECAST_APP_ID), "")
        presenter.handleLaunchToken(intent.getStringExtra(EXTRA_LAUNCH_TOKEN))
        presenter.handleLaunchFeatureToggles(intent.getStringExtra(EXTRA_FEATURE_TOGGLES))
        presenter.handleLaunchFeatureVariables(intent.getStringExtra(EXTRA_FEATURE_VARIABLES))
        presenter.handleLaunchEndpointOverrides(intent.getStringExtra(EXTRA_ENDPOINT_OVERRIDES))
        presenter.handleDeepLink(intent.data)
        presenter.attachView(this)
        presenter.downloadAppContent()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showProgressRotating() {
        binding.splashProgress.visibility = View.VISIBLE
        binding.splashProgress.startAnimation(
            RotateAnimation(0f, FULL_TURN, Animation.RELATIVE_TO_SELF, HALF, Animation.RELATIVE_TO_SELF, HALF).apply {
                duration = TURN_DURATION_MS
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
        )
    }

    override fun hideProgress() {
        // Clearing the animation stops the endless rotation, and GONE also frees the indicator's
        // layout space.
        binding.splashProgress.clearAnimation()
        binding.splashProgress.visibility = View.GONE
    }

    // The presenter waits for the answer; a box with no PAC token provider ends the wait at once.
    override fun sendGetPacTokenIntent() {
        // Waiting is started before the launch, so even the immediate null answer from the catch
        // branch reaches a presenter that is already waiting.
        presenter.startAwaitingPacToken()
        try {
            pacTokenRequest.launch(Intent(ACTION_GET_PAC_TOKEN))
        } catch (e: ActivityNotFoundException) {
            presenter.handleReceivingPacToken(null)
        }
    }

    companion object {
        /**
         * Keys read from the intent that launched this activity in onCreate.
         */
        const val EXTRA_CHROMECAST_APP_ID = "chromecast_app_id"
        const val EXTRA_LAUNCH_TOKEN = "launch_token"
        const val EXTRA_FEATURE_TOGGLES = "feature_toggles"
        const val EXTRA_FEATURE_VARIABLES = "feature_variables"
        const val EXTRA_ENDPOINT_OVERRIDES = "endpoint_overrides"
        /**
         * The action sent to ask for a PAC token; EXTRA_PAC_TOKEN names the extra read from the
         * reply.
         */
        const val ACTION_GET_PAC_TOKEN = "com.beltera.action.GET_PAC_TOKEN"
        const val EXTRA_PAC_TOKEN = "pac_token"
        private const val FULL_TURN = 360f
        private const val HALF = 0.5f
        private const val TURN_DURATION_MS = 1000L
    }
}
