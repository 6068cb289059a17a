/*
 * Maps a TileData into a ComposeScheduleCard. The main content is built first, because whether the
 * card itself can take focus depends on its buttons. Every text is taken from the first label or
 * caption of a given subtype and becomes an empty string when none is present.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.schedule

import com.beltera.tvapp.presentation.tiles.mapper.TileData

internal fun TileData.toComposeScheduleCard(isFocused: Boolean): ComposeScheduleCard {
    val mainContent = toMainContent()
    // Needs mainContent already built, since focusability is decided from its button list.
    val isFocusable = isFocusable(mainContent)
    return ComposeScheduleCard(
        id = id,
        isFocusable = isFocusable,
        showFocusBorder = showFocusBorder(isFocusable, isFocused),
        date = toDate(),
        mainContent = mainContent,
        imageUrl = toImageUrl()
    )
}

// The card itself only takes focus when it has no buttons of its own.
fun isFocusable(mainContent: ComposeScheduleCard.MainContent) = mainContent.buttons.list.isEmpty()

/**
 * For example, a card with one Primary button is not focusable, so this returns false even when
 * isFocused is true.
 */
fun showFocusBorder(isFocusable: Boolean, isFocused: Boolean) = isFocusable && isFocused

/**
 * Replay previews take the URL of their nested image.
 */
fun TileData.toImageUrl() = when (preview) {
    is TileData.Preview.Image -> (preview as TileData.Preview.Image).url
    is TileData.Preview.Replay -> (preview as TileData.Preview.Replay).image.url
}

fun TileData.toMainContent() = ComposeScheduleCard.MainContent(
    caption = labels.filterIsInstance<TileData.Label.DateTime>().firstOrNull()?.text.orEmpty(),
    title = captions.filterIsInstance<TileData.Caption.Title>().firstOrNull()?.text.orEmpty(),
    subtitle = captions.filterIsInstance<TileData.Caption.Subtitle>().firstOrNull()?.text.orEmpty(),
    buttons = toButtons(),
    extras = extra(actions, labels.filterIsInstance<TileData.Label.Subscribed>().firstOrNull())
)

/**
 * Each button takes its action's text but shares the tile's own onClick.
 */
fun TileData.toButtons() = ComposeScheduleCard.Buttons(actions.map { action ->
    when (action) {
        is TileData.Action.Primary -> ComposeScheduleCard.Button.Primary(action.text, onClick)
    }
})

fun extra(
    actions: List<TileData.Action>,
    subscribed: TileData.Label.Subscribed?
) = mutableListOf<String>().apply {
    // The subscribed text is shown only when there is no Primary action. For example, no actions
    // plus a Subscribed label gives one extra, while any Primary action gives an empty list.
    if (actions.filterIsInstance<TileData.Action.Primary>().firstOrNull() == null) {
        subscribed?.let { add(it.text) }
    }
}.let(ComposeScheduleCard::Extras)

/**
 * With no VerboseDate label, all three date fields are empty strings.
 */
fun TileData.toDate() = labels.filterIsInstance<TileData.Label.VerboseDate>().firstOrNull().let { date ->
    ComposeScheduleCard.Date(
        dayOfMonth = date?.dayOfMonth.orEmpty(),
        dayOfWeek = date?.dayOfWeek.orEmpty(),
        month = date?.month.orEmpty()
    )
}
