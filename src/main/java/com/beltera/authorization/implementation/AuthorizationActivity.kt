/*
 * Hosts the authorization screen and sets up its navigation from the Intent extras. onCreate first
 * sets orientation rules through the injected delegate. It then inflates the layout, builds the
 * navigation graph and, for two tile origins only, jumps straight into sign-up or sign-in with the
 * optional email. Lifecycle callbacks are forwarded to the delegate. The messages presenter is
 * attached in onResume and detached in onPause, so it only has a view while the screen is in the
 * foreground.
 */
package com.beltera.authorization.implementation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.beltera.authorization.api.SignInNavigator
import com.beltera.authorization.implementation.databinding.ActivityAuthorizationBinding
import com.beltera.authorization.implementation.view.navigation.AuthorizationFragmentNavigator
import com.beltera.messages.ui.MessagesContract
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.ui.base.ActivityDelegateApi
import com.beltera.ui.base.BaseBindingActivity
import javax.inject.Inject

class AuthorizationActivity : BaseBindingActivity<ActivityAuthorizationBinding>(), MessagesContract.View {

    @Inject
    lateinit var activityDelegate: ActivityDelegateApi

    @Inject
    lateinit var navigator: SignInNavigator

    @Inject
    lateinit var authorizationNavigator: AuthorizationFragmentNavigator

    @Inject
    lateinit var messagesPresenter: MessagesContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDelegate.onCreate(this, savedInstanceState) {
            // Tablets and TVs may rotate freely, while every other device has its orientation
            // locked. This runs inside the callback handed to the delegate's onCreate.
            if (resources.getBoolean(R.bool.isTablet) || resources.getBoolean(R.bool.isTV)) {
                activityDelegate.unblockOrientation(this)
            } else activityDelegate.blockOrientation(this)
        }

        // This is null when there are no extras or no origin key. valueOf throws if the stored
        // string is not an exact constant name; createIntent writes name, so the round trip
        // matches.
        val signUpEntryOrigin: SignUpEntryOrigin? = intent.extras?.getString(SIGN_UP_ENTRY_ORIGIN)?.let { SignUpEntryOrigin.valueOf(it) }

        setContentView(ActivityAuthorizationBinding::inflate)

        setNavGraph()
        // Any other origin, including null, leaves the user on the graph's default start.
        if (signUpEntryOrigin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE || signUpEntryOrigin == SignUpEntryOrigin.LIGA_SEGUNDA_TILE) {
            signUpEntryOrigin?.let { manageSignInType(it) }
        }

        activityDelegate.shouldBreakOnCreateImmediately(this) { navigator }
    }

    fun manageSignInType(signUpEntryOrigin: SignUpEntryOrigin) {
        // A missing email key yields an empty string, but missing extras altogether yield null.
        val email = intent.extras?.getString("email", "")
        authorizationNavigator.goToSignUpOrSignInFromOrigin(signUpEntryOrigin, email, origin = signUpEntryOrigin.name)
    }

    override fun onResume() {
        activityDelegate.onResume(this)
        // Attaching here and detaching in onPause keeps the presenter from holding the view while
        // the screen is paused.
        messagesPresenter.attachView(this)
        super.onResume()
    }

    override fun onPause() {
        messagesPresenter.detachView()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        activityDelegate.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        activityDelegate.onBackPressed()
        super.onBackPressed()
    }

    fun setNavGraph() {
        // createIntent never sets this key, so it is true only when a caller adds the extra
        // itself; when it is absent, the value is false.
        val confirmSubscription = intent.extras?.getBoolean("confirm subscription", false) ?: false
        authorizationNavigator.setNavGraph(confirmSubscription)
    }

    /**
     * The binding is inflated in onCreate, so this must not be called before then.
     */
    override fun messagesContainerView(): View = binding.authorizationRoot

    override fun fragmentManager(): FragmentManager = supportFragmentManager

    companion object {
        private const val SIGN_UP_ENTRY_ORIGIN = "signUpEntryOrigin"

        /**
         * The origin is stored by enum name for onCreate's valueOf, and the email extra is omitted
         * when null.
         */
        fun createIntent(context: Context, signUpEntryOrigin: SignUpEntryOrigin, email: String?): Intent {
            return Intent(context, AuthorizationActivity::class.java).apply {
                putExtra(SIGN_UP_ENTRY_ORIGIN, signUpEntryOrigin.name)
                email?.let { putExtra("email", it) }
            }
        }
    }
}
