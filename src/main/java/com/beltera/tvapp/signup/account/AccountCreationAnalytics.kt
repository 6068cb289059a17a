/*
 * Wraps one callback that receives each new betting checkbox state as a Boolean.
 */
package com.beltera.tvapp.signup.account

class AccountCreationAnalytics(val onBettingCheckboxStateChanged: (Boolean) -> Unit)
