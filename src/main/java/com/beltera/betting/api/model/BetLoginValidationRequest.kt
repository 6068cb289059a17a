/*
 * Request body that Gson writes as a JSON object with one field, externalId.
 */
package com.beltera.betting.api.model

import com.google.gson.annotations.SerializedName

data class BetLoginValidationRequest(@SerializedName("externalId") var externalId: String)
