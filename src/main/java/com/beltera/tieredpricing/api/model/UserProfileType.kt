/*
 * Lists the kinds of user profile, each tied to a lowercase string tag.
 */
package com.beltera.tieredpricing.api.model

enum class UserProfileType(private val type: String) {
    PAC("pac"), SAC("sac"), DOCOMO("docomo"), UNIDENTIFIED("unidentified")
}
