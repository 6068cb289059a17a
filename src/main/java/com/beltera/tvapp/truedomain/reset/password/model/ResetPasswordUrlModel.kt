/*
 * Pairs the background and logo image URLs for the reset password screens.
 */
package com.beltera.tvapp.truedomain.reset.password.model

data class ResetPasswordUrlModel(val backgroundImgUrl: String, val logoImgUrl: String)
