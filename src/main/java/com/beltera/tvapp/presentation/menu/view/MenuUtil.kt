/*
 * Sizes and positions the sub-menu in pixels taken from the current density. menuHeightAndPadding
 * wraps calculateMenuHeightAndBottomPadding, which counts how many sub-menu rows fit between two
 * 108dp margins. If too few fit, it lengthens the menu by part of a row, taken from the bottom
 * padding. The parity of that row count decides the shift direction, which
 * calculateCenterItemOffset uses to place the selected row near the column's middle.
 * calculateMenuSpacer separately balances the item counts on each side of the sports entry.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.domain.menu.model.MenuItem
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.menu.model.MainMenuItem
import com.beltera.tvapp.presentation.menu.view.CenterShiftDirection.Downward
import com.beltera.tvapp.presentation.menu.view.CenterShiftDirection.Upward
import com.beltera.tvapp.presentation.menu.view.SpacerPosition.SpacerBottom
import com.beltera.tvapp.presentation.menu.view.SpacerPosition.SpacerNone
import com.beltera.tvapp.presentation.menu.view.SpacerPosition.SpacerTop
import kotlin.math.floor

/**
 * Row height converted to pixels; all the height arithmetic below uses this value.
 */
val SubMenuItemHeight: Float
	@Composable
	@ReadOnlyComposable
	@Stable
	get() = with(LocalDensity.current) {
		getDimens().subMenuItemHeight.toPx()
	}

@Composable
fun SubMenuVerticalShadow(colors: List<Color>) {
	Box(
		modifier = Modifier
			.height(getDimens().subMenuItemHeight)
			.fillMaxWidth()
			.background(
				brush = Brush.verticalGradient(
					colors = colors,
					startY = 0f,
				),
			),
	)
}

@Composable
fun decideCenterShiftDirection(
	spacerResult: MenuSpacerResult,
	availableHeight: Float,
): CenterShiftDirection {
	return if (isEvenVisibleSubMenuItems(availableHeight)) {
		when (spacerResult.position) {
			// Every spacer position yields Upward, so only an even count of fitting rows matters
			// here; an odd count gives None.
			SpacerTop, SpacerBottom, SpacerNone -> Upward
		}
	} else {
		CenterShiftDirection.None
	}
}

@Composable
fun calculateMenuHeightAndBottomPadding(minVisibleItems: Int): MenuSizeAndPadding {
	val screenHeightDp = with(LocalConfiguration.current) { screenHeightDp }
	val screenHeightPx = with(LocalDensity.current) { screenHeightDp.dp.toPx() }
	val bottomPaddingPx = with(LocalDensity.current) { 108.dp.withScreenDensity().toPx() }
	// The 108dp margin is reserved twice, top and bottom, whatever top padding
	// menuHeightAndPadding applies later.
	val availableHeight = screenHeightPx - 2 * bottomPaddingPx
	val visibleItems = floor(getVisibleSubMenuItemCount(availableHeight)).toInt()
	return if (visibleItems >= minVisibleItems) {
		MenuSizeAndPadding(
			availableHeight,
			PaddingValues(
				bottom = 108.dp.withScreenDensity(),
			),
		)
	} else {
		// Example: availableHeight 1000px, row 120px, minimum 9. Here 8 rows fit (960px) and 40px
		// is left over, so freeSpace is 80px. The height becomes 1080px and the bottom padding
		// shrinks by 80px.
		val visibleHeight = visibleItems * SubMenuItemHeight
		val hiddenHeight = availableHeight - visibleHeight
		val freeSpaceHeight = SubMenuItemHeight - hiddenHeight
		MenuSizeAndPadding(
			availableHeight + freeSpaceHeight,
			PaddingValues(
				bottom = with(LocalDensity.current) { (bottomPaddingPx - freeSpaceHeight).toDp() },
			),
		)
	}
}

@Composable
fun getVisibleSubMenuItemCount(availableHeight: Float): Float {
	return availableHeight / SubMenuItemHeight
}

@Composable
fun isEvenVisibleSubMenuItems(availableHeight: Float): Boolean {
	// The count is truncated first, so 8.9 fitting rows counts as 8, which is even.
	return getVisibleSubMenuItemCount(availableHeight).toInt() % 2 == 0
}

@Composable
fun menuHeightAndPadding(
	minVisibleItems: Int,
	compact: Boolean,
): MenuSizeAndPadding {
	val calculationResult = calculateMenuHeightAndBottomPadding(minVisibleItems)
	return MenuSizeAndPadding(
		height = calculationResult.height,
		padding = PaddingValues(
			top = if (compact) 25.dp.withScreenDensity() else 108.dp.withScreenDensity(),
			bottom = calculationResult.padding.calculateBottomPadding(),
		),
	)
}

fun calculateCenterItemOffset(
	currentSubMenuItemIndex: Int,
	itemHeight: Float,
	columnAvailableHeight: Float,
	totalHeight: Float,
	menuCenterShiftDirection: CenterShiftDirection,
): Float {
	// Puts the selected row half a column above the centre, then adds the remainder of that
	// half-height by row height. Example: index 5, row 100, column 450 gives 500 - 225 + 25 = 300.
	val centeredItemOffset =
		(currentSubMenuItemIndex * itemHeight) - (columnAvailableHeight / 2) + (columnAvailableHeight / 2) % itemHeight
	val adjustment = when (menuCenterShiftDirection) {
		Upward -> itemHeight
		Downward -> -itemHeight
		CenterShiftDirection.None -> 0f
	}
	// The offset is capped at totalHeight minus the column height, then shifted by one row in the
	// chosen direction. With totalHeight 1000 the cap is 550, so 300 stays, and Upward makes it
	// 400.
	return minOf(centeredItemOffset, totalHeight - columnAvailableHeight) + adjustment
}

/**
 * The spacer goes on the side with fewer items around the sports entry and makes up the
 * difference. Example: 7 items with sports at index 2 leave 2 before and 4 after, giving SpacerTop
 * with count 2. Without MainMenuItem.Sports, no spacer is added.
 */
fun calculateMenuSpacer(mainMenuItems: List<MainMenuItem>): MenuSpacerResult {
	val sports = mainMenuItems.firstOrNull { it.menuItem == MenuItem.SPORTS }
	return when (sports) {
		MainMenuItem.Sports -> {
			val sportsIndex = mainMenuItems.indexOf(sports)
			val itemsBeforeDividerCount = sportsIndex + 1
			val afterDividerItemsCount = (mainMenuItems.size) - itemsBeforeDividerCount

			when {
				sportsIndex > afterDividerItemsCount -> MenuSpacerResult(SpacerBottom, sportsIndex - afterDividerItemsCount)
				afterDividerItemsCount > sportsIndex -> MenuSpacerResult(SpacerTop, afterDividerItemsCount - sportsIndex)
				else -> MenuSpacerResult(SpacerNone, 0)
			}
		}

		else -> MenuSpacerResult(SpacerNone, 0)
	}
}
