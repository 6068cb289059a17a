/*
 * Gson model of the header section: background and logo image strings, title texts and three
 * buttons, each field left null when missing from the JSON.
 */
package com.beltera.landingpage.api.model

import com.google.gson.annotations.SerializedName

class HeaderPojo {
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null

    @SerializedName("logo")
    val logo: String? = null

    /**
     * Filled from the JSON key singinButton, not signInButton.
     */
    @SerializedName("singinButton")
    val signInButton: ButtonPojo? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("exploreButton")
    val exploreButton: ButtonPojo? = null

    /**
     * The startButton key fills the sign-up button.
     */
    @SerializedName("startButton")
    val signUpButton: ButtonPojo? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Nested button model; only its text is readable outside the class.
     */
    class ButtonPojo {
        @SerializedName("alt")
        private val alt: String? = null

        @SerializedName("text")
        val text: String? = null

        @SerializedName("url")
        private val url: String? = null
    }
}
