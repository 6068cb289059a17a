/*
 * Declares four link-opening operations (Stcl, privacy policy, terms of use, about), each given a
 * LinkNavigator and returning a StartUpLinksApi.Key.
 */
package com.beltera.signup.api.signuplinks

import com.beltera.startup.api.links.StartUpLinksApi

interface LinkDispatcher {

    fun openStcl(navigator: LinkNavigator): StartUpLinksApi.Key

    fun openPrivacyPolicy(navigator: LinkNavigator): StartUpLinksApi.Key

    fun openTermsOfUse(navigator: LinkNavigator): StartUpLinksApi.Key

    fun openAbout(navigator: LinkNavigator): StartUpLinksApi.Key
}
