/*
 * Declares the source of the image URL model that the reset-password screen use cases read.
 */
package com.beltera.tvapp.truedomain.reset.password.repository

import com.beltera.tvapp.truedomain.reset.password.model.ResetPasswordUrlModel

interface ResetPasswordRepository {

    suspend fun getResetPasswordModel(): ResetPasswordUrlModel
}
