/*
 * Gson model for a sport: id, title, a list of ImageModel entries and localized titles read from
 * the TitleLocalized key.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class SportModel(@SerializedName("Id") val id: String?,
                      @SerializedName("Title") val title: String?,
                      @SerializedName("Images") val images: List<ImageModel>?,
                      @SerializedName("TitleLocalized") val localizedTitles: List<TitleLocalizedModel>?)
