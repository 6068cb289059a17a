/*
 * Pairs the names screen's field state with the callbacks that act on it.
 */
package com.beltera.tvapp.signup.account

class SignUpNamesModel(
    val inputs: SignUpNamesInputs,
    val actions: SignUpNamesActions
)
