/*
 * Billing period values that Gson accepts in capitalised or lowercase JSON form. When serialising,
 * Gson writes the capitalised form.
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

enum class BillingPeriodPojo constructor(private val value: String) {
    @SerializedName(value = "Instalments", alternate = ["instalments"])
    INSTALMENT("Instalments"),
    @SerializedName(value = "Month", alternate = ["month"])
    MONTH("Month"),
    @SerializedName(value = "Annual", alternate = ["annual"])
    ANNUAL("Annual"),
    @SerializedName(value = "Week", alternate = ["week"])
    WEEK("Week"),
    /**
     * The lowercase alternate is all lowercase, so Gson does not match "oneTime".
     */
    @SerializedName(value = "OneTime", alternate = ["onetime"])
    ONETIME("OneTime")
}
