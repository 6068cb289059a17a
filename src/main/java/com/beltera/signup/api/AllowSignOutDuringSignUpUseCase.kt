package com.beltera.signup.api

interface AllowSignOutDuringSignUpUseCase {

    /**
     * Checks whether the user may be signed out during sign-up.
     * @return true if user should be signed out from current session during sign-up
     *         false if can stay signed in
     */
    fun execute(): Boolean
}
