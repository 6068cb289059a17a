/*
 * Checks that ScheduleTileView, bound first to a live tile and then again to a tile that is not
 * live, hides the live equaliser it showed before. A recycled view depends on this.
 */
package com.beltera.schedule.implementation.viewtype

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.schedule.implementation.R
import com.beltera.tile.api.model.Tile
import com.beltera.tile.equaliser.TileEqualiser
import com.beltera.tvapp.DaznApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The app's font views read their font from the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleTileViewTest {

    @Test
    fun `a live-soon tile with a date, bound where a live tile was, keeps no stale live label`() {
        val view = ScheduleTileView(ApplicationProvider.getApplicationContext())
        // Builds items that differ only in the live flag, the equaliser text and the event time;
        // the third ScheduleTile value is always the opposite of live.
        fun item(live: Boolean, equalizerText: String, eventDateTime: String?) = ScheduleItemViewType(
            ScheduleTile(Tile.empty(), live, !live, false, false, null, false), false, "", "", "Football", null, false,
            equalizerText, PayPerViewExtras(false, ""), eventDateTime, null)

        view.populate(0, item(live = true, equalizerText = "Live", eventDateTime = null))
        // Same view, new position and item: this second bind has to clear the live state the first
        // bind set.
        view.populate(1, item(live = false, equalizerText = "Live soon", eventDateTime = "20:00"))

        // GONE is required, not INVISIBLE; the !! fails the test if the layout has no equaliser.
        assertEquals(View.GONE, view.findViewById<TileEqualiser>(R.id.schedule_tile_equaliser)!!.visibility)
    }
}
