/*
 * Custom ConstraintLayout that shows one leaderboard status as a description with either a loader
 * or an icon. It inflates its binding into itself at construction and applies a uniform padding
 * taken from the size_12 dimension.
 */
package com.beltera.watchparty.implementation.leaderboard.view.leaderboardstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.watchparty.implementation.R
import com.beltera.watchparty.implementation.databinding.WatchPartyLeaderboardStatusViewBinding

class WatchPartyLeaderboardStatusLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: WatchPartyLeaderboardStatusViewBinding =
        WatchPartyLeaderboardStatusViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // getDimensionPixelSize converts the dimension resource to whole pixels, so the same
        // padding value works on every density.
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.size_12)

        setPadding(defaultMargin, defaultMargin, defaultMargin, defaultMargin)
    }

    fun setDescription(description: String) {
        binding.apply {
            statusDescription.text = description
        }
    }

    /**
     * Calls makeGone on the loader, then makeVisible on the icon, then sets the image. No method
     * here calls the loader again.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.apply {
            statusLoader.makeGone()
            statusIcon.makeVisible()
            statusIcon.setImageResource(icon)
        }
    }
}
