/*
 * Plain value holder for a title, description and button text, compared by value.
 */
package com.beltera.tvapp.domain.signout.model

data class RemotelySignOutData(
    val title: String,
    val description: String,
    val buttonText: String
)
