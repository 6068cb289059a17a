/*
 * Converts mapper-layer RailData into a ComposeRail, copying each header and background variant
 * field by field and deriving the inset flag from the background.
 */
package com.beltera.tvapp.presentation.rails.ui

import com.beltera.tvapp.presentation.rails.mapper.RailData

internal fun RailData.toComposeRail() = ComposeRail(
    id = id,
    header = header?.toCompose(),
    background = background?.toCompose(),
    addInsetsForThematicRail = addInsetsForThematicRail(),
)

internal fun RailData.Header.toCompose(): ComposeRail.Header = when (this) {
    is RailData.Header.Title -> ComposeRail.Header.Title(
        text = text,
    )

    is RailData.Header.Thematic -> ComposeRail.Header.Thematic(
        caption = caption,
        title = title,
        description = description,
    )
}

internal fun RailData.Background.toCompose(): ComposeRail.Background = when (this) {
    is RailData.Background.Image -> ComposeRail.Background.Image(
        url = url,
    )
}

/**
 * True only for an Image background whose type is Thematic; for example, a rail with a Title
 * header and a thematic image still gets insets, because the header is not checked.
 */
internal fun RailData.addInsetsForThematicRail(): Boolean {
    return background is RailData.Background.Image &&
        background.type == RailData.Background.Image.Type.Thematic
}
