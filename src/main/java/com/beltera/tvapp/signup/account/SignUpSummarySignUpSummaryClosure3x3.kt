/*
 * A singleton String-to-Unit function; invoking it has no effect at all.
 */
package com.beltera.tvapp.signup.account

object SignUpSummarySignUpSummaryClosure3x3 : Function1<String, Unit> {
    override fun invoke(text: String) {}
}
