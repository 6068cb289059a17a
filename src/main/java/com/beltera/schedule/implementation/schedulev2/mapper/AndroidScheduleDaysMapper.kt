/*
 * Turns API schedule days into UI days, giving each date translated weekday and month labels. Each
 * tile gets an image URL, follow and reminder flags, add-on data and a start-time badge. Tile
 * width, image pixel size and badge labels are fixed once at construction from the device type and
 * the translations, so every map call on one instance reuses them. Values that depend on the
 * clock, follow state, feature availability or entitlements are read again on every map call.
 */
package com.beltera.schedule.implementation.schedulev2.mapper

import android.content.res.Resources
import com.beltera.common.compose.mobile.theme.size126
import com.beltera.common.compose.mobile.theme.size188
import com.beltera.common.compose.mobile.theme.size224
import com.beltera.common.compose.mobile.theme.size326
import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.formatter.implementation.DateFormatterApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.event.actions.api.EventActionVisibilityApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.follow.api.FollowApi
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.schedule.api.model.ScheduleDateUiState
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.schedule.api.model.ScheduleV2Day
import com.beltera.schedule.implementation.schedulev2.data.ui.BadgeTranslations
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleTileUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.StartTimeData
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileAddonData
import com.beltera.tile.api.model.TileType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.time.LocalDate
import javax.inject.Inject

class AndroidScheduleDaysMapper @Inject constructor(
    private val eventActionVisibilityApi: EventActionVisibilityApi,
    private val imagesApi: ImagesApi,
    private val dateTimeApi: DateTimeApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val followApi: FollowApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val addonApi: AddonApi,
    private val addonEntitlementApi: AddonEntitlementApi,
    private val dateFormatterService: DateFormatterApi.Factory,
    resources: Resources,
    environmentApi: EnvironmentApi,
) : ScheduleDaysMapper {

    /**
     * Tablets use size224 and phones size326; imageSpecification below makes the same
     * tablet-or-phone choice.
     */
    private val tileWidth = if (environmentApi.isTablet()) size224 else size326

    /**
     * The requested image size is in pixels, converted from the matching dp sizes with the screen
     * density.
     */
    private val imageSpecification = ImageSpecification(
        width = if (environmentApi.isTablet()) resources.convertDpToPx(size224.value) else resources.convertDpToPx(size326.value),
        height = if (environmentApi.isTablet()) resources.convertDpToPx(size126.value) else resources.convertDpToPx(size188.value)
    )

    /**
     * The labels are resolved only once, so they keep the strings fetched at construction;
     * freeLabel is a fixed literal, not a translation.
     */
    private val badgeTranslations = BadgeTranslations(
        liveLabel = translatedStringsResourceApi.getString(TranslatedStringsKeys.browseui_tileStatusLive),
        showLiveLabel = translatedStringsResourceApi.getString(TranslatedStringsKeys.browseui_tileStatusLiveSoon),
        freeLabel = "FREE",
        ppvLabel = translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_ppv_purchased_tile_label),
        upcomingLabel = translatedStringsResourceApi.getString(TranslatedStringsKeys.browseui_tileComingUpTeaser)
    )

    /**
     * Ordered January to December, so index monthValue - 1 picks the month; for example, March (3)
     * reads index 2.
     */
    private val monthKeys = listOf(
        TranslatedStringsKeys.date_januaryShortUppercase,
        TranslatedStringsKeys.date_februaryShortUppercase,
        TranslatedStringsKeys.date_marchShortUppercase,
        TranslatedStringsKeys.date_aprilShortUppercase,
        TranslatedStringsKeys.date_mayShortUppercase,
        TranslatedStringsKeys.date_juneShortUppercase,
        TranslatedStringsKeys.date_julyShortUppercase,
        TranslatedStringsKeys.date_augustShortUppercase,
        TranslatedStringsKeys.date_septemberShortUppercase,
        TranslatedStringsKeys.date_octoberShortUppercase,
        TranslatedStringsKeys.date_novemberShortUppercase,
        TranslatedStringsKeys.date_decemberShortUppercase
    )

    /**
     * Ordered Monday to Sunday to match java.time DayOfWeek values 1 to 7, read at index value -
     * 1.
     */
    private val dayKeys = listOf(
        TranslatedStringsKeys.date_mondayShortUppercase,
        TranslatedStringsKeys.date_tuesdayShortUppercase,
        TranslatedStringsKeys.date_wednesdayShortUppercase,
        TranslatedStringsKeys.date_thursdayShortUppercase,
        TranslatedStringsKeys.date_fridayShortUppercase,
        TranslatedStringsKeys.date_saturdayShortUppercase,
        TranslatedStringsKeys.date_sundayShortUppercase
    )

    /**
     * Keeps the order and count of days; each day's tiles are mapped by createScheduleTileUiState.
     */
    override fun map(scheduleDays: List<ScheduleV2Day>): List<ScheduleDayUiState.ScheduleDay> {
        return scheduleDays.map {
            ScheduleDayUiState.ScheduleDay(
                data = createDateData(it.data),
                scheduleTileUiState = createScheduleTileUiState(it.tiles)
            )
        }
    }

    private fun createDateData(date: LocalDate): ScheduleDateUiState {
        return ScheduleDateUiState(
            date = date,
            dayOfWeek = getDayText(date),
            dayOfMonth = date.dayOfMonth.toString(),
            month = getMonthText(date)
        )
    }

    private fun getMonthText(date: LocalDate): String = monthKeys[date.monthValue - 1].toText()

    private fun getDayText(date: LocalDate): String {
        // Only a date equal to the current date from dateTimeApi gets the today label; every other
        // date, past or future, gets its weekday.
        return if (date == dateTimeApi.getCurrentDateTime().toLocalDate()) {
            TranslatedStringsKeys.browseui_tileLabelToday.toText()
        } else {
            val listKey = dayKeys[date.dayOfWeek.value - 1]
            listKey.toText()
        }
    }

    /**
     * Resolves a key through the translation API on each call; the day, month and add-on labels
     * use it.
     */
    private fun TranslatedStringsKeys.toText() = translatedStringsResourceApi.getString(this)

    private fun createScheduleTileUiState(scheduleTiles: List<ScheduleTile>): List<ScheduleTileUiState> {
        // Reminder availability is read once for the whole tile list rather than once per tile.
        val followAvailable = followsAvailable()
        return scheduleTiles.map {
            val shouldShowMoreAction = it.shouldShowMoreAction()
            val imageUrl = imagesApi.getImageUrl(ImageUrlSpecification(it.tile.tileImageId, imageSpecification))

            // Reminders are visible only when the calendar-reminder feature is available and the
            // tile's type and start date allow it.
            val remindersVisible = if (followAvailable) it.getReminderVisibility() else false
            // Follow state is looked up by the tile's event id on every map call.
            val followed = followApi.isFollowed(it.tile.eventId)

            ScheduleTileUiState(
                scheduleTile = it,
                showMoreMenu = shouldShowMoreAction,
                imgUrl = imageUrl,
                isReminderVisible = remindersVisible,
                isFollowed = followed,
                payPerViewAddon = getTileAddonData(it.tile),
                badgeTranslations = badgeTranslations,
                startTimeData = createStartTimeBadge(it),
                width = tileWidth
            )
        }
    }

    /**
     * Gives shouldShow false and empty text when there is no start date or the formatter returns
     * null. Otherwise the text is uppercased and shown only if the start is strictly after now;
     * for example, a 20:00 start shows at 19:00 but not at 20:00.
     */
    private fun createStartTimeBadge(scheduleTile: ScheduleTile): StartTimeData {
        return scheduleTile.tile.startDate?.let { startDate ->
            dateFormatterService.create().formatDateTime(startDate)?.let { date ->
                val currentTime = dateTimeApi.getCurrentDateTime().toLocalDateTime()
                StartTimeData(shouldShow = scheduleTile.tile.startDate?.isAfter(currentTime) ?: false, date = date.uppercase())
            }
        } ?: StartTimeData(false, "")
    }

    /**
     * When add-ons are not available, default data is returned and the add-on and entitlement APIs
     * are not called; otherwise those APIs decide the add-on and purchased flags.
     */
    private fun getTileAddonData(tile: Tile) = if (featureAvailabilityApi.addonsAvailability is Availability.NotAvailable) {
        TileAddonData.default
    } else {
        TileAddonData(
            isAddon = addonApi.isPpvAddon(tile),
            isPurchased = hasCurrentUserTileEntitlements(tile.entitlementIds),
            addonLabelTranslation = TranslatedStringsKeys.mobile_addon_purchase_image_title.toText(),
            purchasedLabelTranslation = TranslatedStringsKeys.mobile_ppv_purchased_tile_label.toText(),
            entitlementIds = tile.entitlementIds,
        )
    }

    private fun hasCurrentUserTileEntitlements(tileEntitlements: List<String>) : Boolean {
        return addonEntitlementApi.areEntitlementsPurchased(tileEntitlements)
    }

    /**
     * Only delayed, upcoming or estimated-upcoming tiles with a start date can have reminders;
     * every other type gives false.
     */
    private fun ScheduleTile.getReminderVisibility(): Boolean {
        return when (this.tile.tileType) {
            TileType.DELAYED, TileType.UPCOMING, TileType.UPCOMING_ESTIMATED -> this.tile.startDate != null
            else -> false
        }
    }

    /**
     * True if the reminder, schedule action or alerts item would be shown; evaluation stops at the
     * first true.
     */
    private fun ScheduleTile.shouldShowMoreAction(): Boolean {
        return eventActionVisibilityApi.shouldShowReminderItem(tile = this.tile) ||
                eventActionVisibilityApi.shouldShowActionItemOnSchedule(tile = this.tile) ||
                eventActionVisibilityApi.shouldShowAlertsItem(tile = this.tile)
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 188 dp at density
     * 2.625 is 493.5 + 0.5, which gives 494 px.
     */
    private fun Resources.convertDpToPx(sizeInDp: Float): Int {
        val density = displayMetrics.density
        return (sizeInDp * density + 0.5f).toInt()
    }

    /**
     * Any availability other than NotAvailable counts as available.
     */
    private fun followsAvailable() = featureAvailabilityApi.getReminderInCalendarAvailability() !is Availability.NotAvailable
}
