/*
 * Opens sign-up links by handing the URL straight to the open-URL use case and returning whatever
 * it returns.
 */
package com.beltera.tvapp.signup

import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.tvapp.domain.browser.usecase.OpenUrlUseCase
import javax.inject.Inject

class TVLinkNavigator @Inject constructor(
    private val openUrlUseCase: OpenUrlUseCase,
) : LinkNavigator {

    override fun openBrowser(url: String) = openUrlUseCase(url)
}
