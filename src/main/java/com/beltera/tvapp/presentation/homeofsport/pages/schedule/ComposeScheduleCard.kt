/*
 * Immutable model of one schedule card: an id, two focus flags, the day, month and weekday text,
 * the main content and an image URL. Buttons and Extras wrap their lists and are marked stable for
 * Compose.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.schedule

import androidx.compose.runtime.Stable

@Stable
data class ComposeScheduleCard(
    val id: String,
    val isFocusable: Boolean,
    val showFocusBorder: Boolean,
    val date: Date,
    val mainContent: MainContent,
    val imageUrl: String
) {
    data class Date(
        val dayOfMonth: String,
        val dayOfWeek: String,
        val month: String
    )

    data class MainContent(
        val caption: String,
        val title: String,
        val subtitle: String,
        val buttons: Buttons,
        val extras: Extras
    )

    @Stable
    data class Buttons(
        val list: List<Button>
    )

    @Stable
    data class Extras(
        val list: List<String>
    )

    /**
     * Primary is the only variant, so a `when` over Button needs a single branch.
     */
    sealed interface Button {
        /**
         * onClick is a lambda, so data-class equality compares it by reference.
         */
        data class Primary(
            val text: String,
            val onClick: () -> Unit
        ) : Button
    }
}
