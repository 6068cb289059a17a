/*
 * Gson model for a contestant entry, holding its id and title.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class Contestant(@SerializedName("Id") val id: String?,
                      @SerializedName("Title") val title: String?)
