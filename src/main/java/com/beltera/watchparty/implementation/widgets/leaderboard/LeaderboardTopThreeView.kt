/*
 * Shows the leaderboard's first three places, each with a badge, and a crown for first place,
 * inside a padded ConstraintLayout with a gradient background. A single loading flag switches all
 * four images between placeholder and final drawables, so they always change together.
 */
package com.beltera.watchparty.implementation.widgets.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.beltera.watchparty.implementation.R
import com.beltera.watchparty.implementation.databinding.WatchPartyLeaderboardTopThreeViewBinding

/**
 * JvmOverloads generates, from this one declaration, the constructors that XML inflation and code
 * calls need.
 */
class LeaderboardTopThreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WatchPartyLeaderboardTopThreeViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Sets left and right padding to size_16 and bottom padding to size_12, and keeps the current
     * top padding.
     */
    init {
        val padding = resources.getDimensionPixelSize(R.dimen.size_16)
        setPadding(padding, paddingTop, padding, resources.getDimensionPixelSize(R.dimen.size_12))
        background = ContextCompat.getDrawable(context, R.drawable.leaderboard_top_three_gradient_background)
    }

    /**
     * True sets the crown and the first-, second- and third-place badges to their placeholder
     * drawables, and false sets the final ones. Each place holder is a nested binding with its own
     * leaderboardBadge view.
     */
    fun setLeaderboardBadges(isLoading: Boolean) {
        binding.leaderboardFirstPlaceCrown.setImageResource(if (isLoading) {
            R.drawable.leaderboard_first_place_crown_placeholder
        } else R.drawable.leaderboard_first_place_crown)

        binding.leaderboardFirstPlaceHolder.leaderboardBadge.setImageResource(if (isLoading) {
            R.drawable.leaderboard_first_place_badge_placeholder
        } else R.drawable.leaderboard_first_place_badge)

        binding.leaderboardSecondPlaceHolder.leaderboardBadge.setImageResource(if (isLoading) {
            R.drawable.leaderboard_second_place_badge_placeholder
        } else R.drawable.leaderboard_second_place_badge)

        binding.leaderboardThirdPlaceHolder.leaderboardBadge.setImageResource(if (isLoading) {
            R.drawable.leaderboard_third_place_badge_placeholder
        } else R.drawable.leaderboard_third_place_badge)
    }

}
