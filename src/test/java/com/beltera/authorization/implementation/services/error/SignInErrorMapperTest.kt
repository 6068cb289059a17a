/*
 * Checks that the sign-in error mapper turns each known response code into its sign-in error.
 */
package com.beltera.authorization.implementation.services.error

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.model.ResponseError
import com.beltera.session.api.api.error.errors.SignInError
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInErrorMapperTest {

    @Test
    fun `each known code is its sign-in error, any other code the generic error`() {
        val mapper = SignInErrorMapper()

        // Pairs by position: the first code gives INVALID_PASSWORD, and the last, which the mapper
        // does not know, gives the generic error.
        assertEquals(
            listOf(SignInError.INVALID_PASSWORD, SignInError.INVALID_EMAIL_FORMAT, SignInError.ACCOUNT_BLOCKED, SignInError.REQUEST_LIMITING_POLICY, GenericDAZNError),
            listOf("10049", "10047", "10050", "10098", "10191").map { mapper.map(ResponseError(it)) }
        )
    }
}
