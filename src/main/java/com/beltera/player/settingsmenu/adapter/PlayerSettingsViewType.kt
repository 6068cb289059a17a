/*
 * Each row type is a data class whose viewType is an AdapterContentType ordinal, and this is what
 * lets one delegate adapter route a mixed list to the right delegate. Several rows take their
 * fields under one name and expose them under another through getters, so header, children,
 * currentlySelected and isExpanded read the same way on different rows.
 */
package com.beltera.player.settingsmenu.adapter

import com.beltera.resources.api.Icon
import com.beltera.tile.api.model.Tile
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

/**
 * Rows of the player settings and key moments menus. Each kind names the content type whose
 * delegate draws it; option children are drawn by the list adapters of their parent row. The
 * actions are kept out of the constructors, so equality (and the list diff) ignores them; each
 * must be assigned before the row is clicked.
 */
sealed class PlayerSettingsViewType : ViewType {

    /**
     * A plain row with a header, also used as an option of [PlayerSettingsWithOptionsViewType].
     */
    data class PlayerSettingsSimpleViewType(
        val header: String,
    ) : PlayerSettingsViewType() {
        /**
         * Not a constructor field, so copy() drops it: a copied row must be given its action
         * again, and clicking before the assignment throws.
         */
        lateinit var onClickAction: () -> Unit

        /**
         * Ordinal of the content type: the same enum entry always gives the same number within one
         * build, but reordering the enum renumbers every row kind.
         */
        override val viewType: Int
            get() = AdapterContentType.PLAYER_SIMPLE_SETTINGS_ITEM.ordinal
    }

    /**
     * An option with a switch. The header is passed as [text].
     */
    data class PlayerSettingsSwitchableViewType(
        val text: String,
        val isChecked: Boolean,
    ) : PlayerSettingsViewType() {
        /**
         * Receives the switch's new checked state. isChecked is a val, so this row never reflects
         * the change itself, and a changed state shows only in a newly built row.
         */
        lateinit var onCheckedChangeAction: (Boolean) -> Unit

        /**
         * Same value as text, under the header name that the other rows use.
         */
        val header: String get() = text

        override val viewType: Int
            get() = AdapterContentType.PLAYER_SWITCHABLE_SETTINGS_ITEM.ordinal
    }

    /**
     * A row that expands into a list of options, one of them marked as selected. The header is
     * passed as [text], the options as [playerSettingsSwitchableViewTypes], the selected option's
     * position as [selectedOptionIndex] (a position outside the list marks none) and whether the
     * row is open as [isDefaultOpen].
     */
    data class PlayerSettingsWithOptionsViewType(
        val text: String,
        val playerSettingsSwitchableViewTypes: List<PlayerSettingsSimpleViewType>,
        val selectedOptionIndex: Int,
        val isDefaultOpen: Boolean,
    ) : PlayerSettingsViewType() {
        /**
         * Runs when the row is opened; it is assigned after construction like the other actions,
         * so a row made by copy() has none.
         */
        lateinit var onExpanded: () -> Unit

        val header: String get() = text

        /**
         * Despite the constructor name, these options are simple rows, not switchable ones.
         */
        val children: List<PlayerSettingsSimpleViewType> get() = playerSettingsSwitchableViewTypes

        /**
         * With options A, B and C, a value of 1 marks B, while -1 or 3 lies outside the list and
         * marks none.
         */
        val currentlySelected: Int get() = selectedOptionIndex

        /**
         * Reads the constructor's isDefaultOpen unchanged; the row holds no other open state.
         */
        val isExpanded: Boolean get() = isDefaultOpen

        override val viewType: Int
            get() = AdapterContentType.PLAYER_MULTIPLE_OPTIONS_SETTINGS_ITEM.ordinal
    }

    /**
     * A row whose switchable options are always shown. The header is passed as [text] and the
     * options as [playerSettingsSwitchableViewTypes].
     */
    data class PlayerSettingsWithSwitchableOptionsViewType(
        val text: String,
        val playerSettingsSwitchableViewTypes: List<PlayerSettingsSwitchableViewType>,
    ) : PlayerSettingsViewType() {
        /**
         * The header and children aliases match those of PlayerSettingsWithOptionsViewType, here
         * over switchable rows.
         */
        val header: String get() = text

        val children: List<PlayerSettingsSwitchableViewType> get() = playerSettingsSwitchableViewTypes

        override val viewType: Int
            get() = AdapterContentType.PLAYER_MULTIPLE_SWITCHABLE_OPTIONS_SETTINGS_ITEM.ordinal
    }

    /**
     * An event action row with a drawable resource as its icon.
     */
    data class PlayerSettingsSimpleEventActionViewType(
        val header: String,
        val icon: Int,
    ) : PlayerSettingsViewType() {
        /**
         * Not part of equals, so two rows with the same header and icon compare equal whatever
         * their actions.
         */
        lateinit var onClick: () -> Unit

        override val viewType: Int
            get() = AdapterContentType.PLAYER_SIMPLE_EVENT_ACTION.ordinal
    }

    /**
     * The share action for [tile]. The header is passed as [text]; [icon] is a drawable resource.
     */
    data class PlayerSettingsShareEventActionViewType(
        val text: String,
        val icon: Int,
        val tile: Tile,
    ) : PlayerSettingsViewType() {
        /**
         * tile is part of equality, so a different tile with the same text and icon counts as a
         * changed row, unlike a changed onClick.
         */
        lateinit var onClick: () -> Unit

        val header: String get() = text

        override val viewType: Int
            get() = AdapterContentType.PLAYER_SHARE_EVENT_ACTION.ordinal
    }

    /**
     * One fight of the key moments menu. The live label text is passed as [liveLabelText].
     */
    data class PlayerKeyMomentItemViewType(
        val header: String,
        val round: String,
        val icon: Icon,
        val showLiveLabel: Boolean,
        val liveLabelText: String?,
    ) : PlayerSettingsViewType() {
        /**
         * Runs on a click on the fight. Equality covers the header, round, icon and both live
         * label fields, but not this action.
         */
        lateinit var onClickAction: () -> Unit

        /**
         * Alias of liveLabelText; it may be null whatever showLiveLabel says, since the two are
         * separate fields.
         */
        val liveLabel: String? get() = liveLabelText

        override val viewType: Int
            get() = AdapterContentType.PLAYER_KEY_MOMENT_ITEM.ordinal
    }

    /**
     * One round of a fight in the key moments menu. The live label text is passed as
     * [liveLabelText].
     */
    data class PlayerRoundsItemViewType(
        val header: String,
        val round: String,
        val showLiveLabel: Boolean,
        val liveLabelText: String?,
    ) : PlayerSettingsViewType() {
        /**
         * Same rule as the fight rows: set after construction, read on click, and left out of
         * equals and copy.
         */
        lateinit var onClickAction: () -> Unit

        /**
         * Nullable like the fight row's label; showLiveLabel and the text are separate fields, so
         * either can be set without the other.
         */
        val liveLabel: String? get() = liveLabelText

        override val viewType: Int
            get() = AdapterContentType.PLAYER_KEY_MOMENT_ROUNDS_ITEM.ordinal
    }

    /**
     * The TV header of the video types of an event, with the types listed below it and the
     * position of the playing one marked.
     */
    data class PlayerSwitchVideoTypeHeaderViewType(
        val header: String,
        val children: List<PlayerSwitchVideoTypeViewType>,
        val currentlySelected: Int,
        val isExpanded: Boolean,
    ) : PlayerSettingsViewType() {
        /**
         * This TV header has no action of its own; its children carry theirs.
         */
        override val viewType: Int
            get() = AdapterContentType.TV_PLAYER_SWITCH_VIDEO_TYPE_HEADER.ordinal
    }

    /**
     * One video type of the TV list.
     */
    data class PlayerSwitchVideoTypeViewType(
        val header: String,
    ) : PlayerSettingsViewType() {
        /**
         * Like the other actions, left out of equality, so lists that differ only in this lambda
         * diff as unchanged.
         */
        lateinit var onClickAction: () -> Unit

        override val viewType: Int
            get() = AdapterContentType.TV_PLAYER_SWITCH_VIDEO_TYPE_ITEM.ordinal
    }
}
