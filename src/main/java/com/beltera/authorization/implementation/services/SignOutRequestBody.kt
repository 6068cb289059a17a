/*
 * Sign-out JSON body that holds only the device id, under "deviceId".
 */
package com.beltera.authorization.implementation.services

import com.google.gson.annotations.SerializedName

class SignOutRequestBody(@SerializedName("deviceId") private val deviceId: String)
