/*
 * Payload for triggerEditTierEvent; both fields are required, and response is an EditTierResponse.
 */
package com.beltera.fe_native.generated

data class EditTierEvent(
  val response: com.beltera.fe_native.generated.EditTierResponse, 
  val tierId: String
)
