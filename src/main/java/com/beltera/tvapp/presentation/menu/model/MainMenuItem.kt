/*
 * Defines the fixed main menu entries, each a singleton pairing a drawable icon with a domain
 * MenuItem and a display label that starts empty until set.
 */
package com.beltera.tvapp.presentation.menu.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.beltera.tvapp.domain.menu.model.MenuItem
import com.beltera.tvapp.presentation.menu.R

import kotlinx.parcelize.Parcelize

sealed class MainMenuItem(@DrawableRes val icon: Int, val menuItem: MenuItem, var translatedLabel: String = "") : Parcelable {

    /**
     * Mutates and returns the shared singleton, so the label set here is seen by every holder of
     * that entry.
     */
    fun applyTranslatedLabel(translatedLabel: String) = this.apply { this.translatedLabel = translatedLabel }

    @Parcelize
    object Home : MainMenuItem(R.drawable.ic_home, MenuItem.HOME)

    @Parcelize
    object LiveTv : MainMenuItem(R.drawable.ic_live_tv, MenuItem.LIVE_TV)

    @Parcelize
    object Sports : MainMenuItem(R.drawable.ic_all_sport, MenuItem.SPORTS)

    @Parcelize
    object Settings : MainMenuItem(R.drawable.ic_settings, MenuItem.SETTINGS)

    @Parcelize
    object Search : MainMenuItem(R.drawable.ic_search, MenuItem.SEARCH)

    @Parcelize
    object Schedule : MainMenuItem(R.drawable.ic_schedule, MenuItem.SCHEDULE)
}
