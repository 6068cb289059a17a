/*
 * Gson model pairing public DomainData with private CommonData, keyed by JSON names.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

data class Culture(
        @SerializedName("DomainData")
        var domainData: DomainData?,
        @SerializedName("CommonData")
        private var commonData: CommonData?
)
