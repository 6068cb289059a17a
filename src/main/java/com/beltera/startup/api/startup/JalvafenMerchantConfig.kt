/*
 * Gson reads the JSON key merchantID into the integer merchantId.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

data class JalvafenMerchantConfig(@SerializedName("merchantID") val merchantId: Int)
