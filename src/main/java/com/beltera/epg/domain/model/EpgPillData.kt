/*
 * Models pill items as a sealed set of variants that share an id, a name and a selected state.
 * copyData changes those three values in one uniform way while each variant keeps its own drawable
 * icon, URL or sub-pill list. Its when is exhaustive, so it needs a new branch whenever a variant
 * is added.
 */
package com.beltera.epg.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

sealed class EpgPillData(open val id: Int, open val name: String, open val selected: Boolean) {

    companion object {
        val ALL_SPORTS_ID = -1
        @JvmField
        val RECENTLY_VIEWED_ID = -2
        val MORE_SPORTS_ID = -3
        val ALL_CHANNELS = -4
    }

    /**
     * Calls the data class copy of the runtime subclass, so the result keeps that subclass's type.
     * For example, copyData(newSelected = true) on a MoreCategoryPill keeps its icon and
     * moreCategoryList.
     */
    fun copyData(newId: Int = id, newName: String = name, newSelected: Boolean = selected): EpgPillData {
        return when (this) {
            is SpecialPill -> copy(id = newId, name = newName, selected = newSelected)
            is MoreCategoryPill -> copy(id = newId, name = newName, selected = newSelected)
            is NormalCategoryPill -> copy(id = newId, name = newName, selected = newSelected)
            is NormalSubCategoryPill -> copy(id = newId, name = newName, selected = newSelected)
        }
    }

    data class SpecialPill(@IdRes override val id: Int, override val name: String, override val selected: Boolean, @DrawableRes val icon: Int) :
        EpgPillData(id, name, selected)

    data class NormalCategoryPill(@IdRes override val id: Int, override val name: String, override val selected: Boolean, val iconUrl: String) :
        EpgPillData(id, name, selected)

    data class NormalSubCategoryPill(@IdRes override val id: Int, override val name: String, override val selected: Boolean, val iconUrl: String) :
        EpgPillData(id, name, selected)

    data class MoreCategoryPill(
        @IdRes override val id: Int,
        override val name: String,
        override val selected: Boolean,
        @DrawableRes val icon: Int,
        val moreCategoryList: List<NormalSubCategoryPill>
    ) :
        EpgPillData(id, name, selected)
}
