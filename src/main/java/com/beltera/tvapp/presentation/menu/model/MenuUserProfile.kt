/*
 * Value type carrying a user name; equality compares that name alone.
 */
package com.beltera.tvapp.presentation.menu.model

data class MenuUserProfile(val userName: String)
