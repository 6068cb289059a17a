/*
 * Works out which key each sign-up footer link reports and starts the action behind it. Terms,
 * privacy and about links go through the internal-link use case with a matching context, while the
 * commercial-transactions link opens the configured URL in the browser through the navigator. Each
 * method returns its key so the presenter can log it.
 */
package com.beltera.signup.implementation.signuplinks

import com.beltera.signup.api.signuplinks.LinkDispatcher
import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.startup.api.links.StartUpLinksApi.Key
import com.beltera.usersession.api.HandleInternalLinkUseCase
import com.beltera.usersession.api.model.InternalLinkContext

import javax.inject.Inject

class BrowserLinkDispatcher @Inject constructor(
    private val startUpLinksApi: StartUpLinksApi,
    private val handleInternalLinkUseCase: HandleInternalLinkUseCase,
) : LinkDispatcher {

    override fun openTermsOfUse(navigator: LinkNavigator): Key {
        // The key returned here is fixed and does not depend on the use case's outcome.
        val key = Key.URL_TERMS
        handleInternalLinkUseCase.execute(InternalLinkContext.TERMS_CONDITIONS)

        return key
    }

    override fun openPrivacyPolicy(navigator: LinkNavigator): Key {
        val key = Key.URL_PRIVACY
        handleInternalLinkUseCase.execute(InternalLinkContext.PRIVACY_COOKIE_NOTICE)

        return key
    }

    override fun openAbout(navigator: LinkNavigator): Key {
        // Falls back to the German about link when no generic one is configured
        val key = Key.URL_ABOUT.let {
            // The use case below runs with ABOUT_US whichever key is chosen, so the fallback only
            // changes the key returned to the caller.
            if (startUpLinksApi.getLink(it).isEmpty()) Key.URL_ABOUT_DE else it
        }
        handleInternalLinkUseCase.execute(InternalLinkContext.ABOUT_US)

        return key
    }

    override fun openStcl(navigator: LinkNavigator): Key {
        val key = Key.SPECIFIED_COMMERCIAL_TRANSACTIONS
        // Only this link opens the browser itself, passing the URL looked up for the key.
        navigator.openBrowser(startUpLinksApi.getLink(key))

        return key
    }
}
