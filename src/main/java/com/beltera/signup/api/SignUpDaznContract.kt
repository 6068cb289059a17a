/*
 * Holds a marker View interface with no members, which the sign-up button implements.
 */
package com.beltera.signup.api

interface SignUpDaznContract {

    interface View
}
