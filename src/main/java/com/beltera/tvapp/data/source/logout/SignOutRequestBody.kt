/*
 * JSON body for sign-out, carrying only the device id under deviceId.
 */
package com.beltera.tvapp.data.source.logout

import com.google.gson.annotations.SerializedName

internal class SignOutRequestBody(@SerializedName("deviceId")val deviceId: String)
