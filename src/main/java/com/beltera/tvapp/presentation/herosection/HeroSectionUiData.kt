/*
 * Holds the read-only display data for a paged hero carousel: the cards, the current page
 * position, and callbacks for page changes and for starting a timer. Each card bundles labels,
 * title and subtitle text, buttons with their own click handlers, an optional background image and
 * discount pricing. Labels and buttons are sealed types, so a `when` over them can cover every
 * variant without an else branch.
 */
package com.beltera.tvapp.presentation.herosection

data class HeroSectionUiData(
    val cards: List<Card>,
    val pageIndicator: PageIndicator,
    val onPageChange: (Int) -> Unit,
    val onTimerStart: (PageScrollDirection, heroCarouselTimerCallback: (Int) -> Unit) -> Unit,
) {
    data class Card(
        val labels: List<LabelUiData>,
        val title: Title,
        val subtitle: Subtitle,
        val buttons: List<ButtonUiData>,
        val backgroundImageUrl: String?,
        val shouldAddSpaceBeforeWatchPromoButton: Boolean,
        val shouldBeFocusable: Boolean,
        val discount: Discount,
    ) {
        data class Discount(
            val showDiscount: Boolean,
            val discountLabel: String,
            val originalPrice: String,
            val discountedPrice: String,
            val priceText: String,
        ) {
            companion object {
                /**
                 * A shared default with showDiscount false and every text empty, used where no
                 * discount applies.
                 */
                val emptyDiscount = Discount(
                    showDiscount = false,
                    discountLabel = "",
                    originalPrice = "",
                    discountedPrice = "",
                    priceText = ""
                )
            }
        }
    }

    /**
     * Nothing here checks that currentPageIndex lies in 0 until totalPages, so whoever builds it
     * must keep that range.
     */
    data class PageIndicator(
        val currentPageIndex: Int,
        val totalPages: Int,
    )

    data class Title(
        val text: String,
    )

    data class Subtitle(
        val text: String,
    )

    sealed interface LabelUiData {
        data class Purchased(val text: String) : LabelUiData
        data class EventDate(val text: String) : LabelUiData
    }

    /**
     * Each variant keeps its click lambda, and data-class equality compares lambdas by reference,
     * so two buttons with the same text but separately created handlers are not equal.
     */
    sealed interface ButtonUiData {
        data class WatchPromo(
            val text: String,
            val onClick: () -> Unit,
        ) : ButtonUiData

        data class BuyPpv(
            val text: String,
            val onClick: () -> Unit,
        ) : ButtonUiData

        data class MoreInfo(
            val text: String,
            val onClick: () -> Unit,
        ) : ButtonUiData

        data class GoToSchedule(
            val text: String,
            val onClick: () -> Unit,
        ) : ButtonUiData

        data class UpgradeNow(
            val text: String,
            val onClick: () -> Unit,
        ) : ButtonUiData

        data class WatchLive(
            val text: String,
            val onClick: () -> Unit,
        ) : ButtonUiData

        data class WatchNow(
            val text: String,
            val onClick: () -> Unit,
        ) : ButtonUiData
    }
}
