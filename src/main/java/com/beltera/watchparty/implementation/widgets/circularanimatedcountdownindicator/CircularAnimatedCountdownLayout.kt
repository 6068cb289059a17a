/*
 * Shows a two-digit seconds countdown around a circular progress indicator, rolling each digit
 * like an odometer. Each digit position has a top and a bottom text view. When a digit changes,
 * the bottom view slides down out of place and takes the new text when the slide ends. The top
 * view gets the new text at once and slides in from above. The slide distance is the measured
 * height of a digit view, and all slides share one bounce interpolator and an 800 ms duration.
 */
package com.beltera.watchparty.implementation.widgets.circularanimatedcountdownindicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout

import com.beltera.viewextensions.makeVisible
import com.beltera.watchparty.implementation.R
import com.beltera.watchparty.implementation.databinding.CircularAnimatedCountdownViewBinding

class CircularAnimatedCountdownLayout(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val binding = CircularAnimatedCountdownViewBinding.inflate(LayoutInflater.from(context), this).also {
        it.root.background = ContextCompat.getDrawable(context, R.drawable.ic_quiz_countdown_circular_indicator_bg)
        // Digits slide by the height of a digit view once it is known
        it.bottomOnesDigit.doOnLayout { view ->
            digitTranslationY = view.measuredHeight.toFloat()
        }
    }

    /**
     * This is the slide distance until bottomOnesDigit is laid out. It is declared after binding,
     * so this initializer runs before the layout callback can replace it with the measured height.
     */
    private var digitTranslationY = 300f

    fun setProgress(progress: Int) {
        binding.circularProgressIndicator.setProgress(progress)
    }

    /**
     * Compares against the top views, which hold the digit now shown, so a position animates only
     * when its digit changes. Going from 40 to 39 rolls both digits, while going from 39 to 38
     * rolls only the ones digit.
     */
    fun setRemainingTimeInSeconds(remainingTimeInSeconds: Long) {
        val newTextOnes: String = getOnesDigit(remainingTimeInSeconds)
        if (binding.topOnesDigit.text != newTextOnes) {
            animateOnesDigit(newTextOnes)
        }
        val newTextTens: String = getTensDigit(remainingTimeInSeconds)
        if (binding.topTensDigit.text != newTextTens) {
            animateTensDigit(newTextTens)
        }
    }

    fun setIndicatorTextSize(textSize: Float) {
        binding.bottomOnesDigit.setTextSize(textSize)
        binding.bottomTensDigit.setTextSize(textSize)
        binding.topOnesDigit.setTextSize(textSize)
        binding.topTensDigit.setTextSize(textSize)
    }

    private fun animateOnesDigit(newText: String) {
        val bottomOnesDigit = binding.bottomOnesDigit
        animateBottomDigit(bottomOnesDigit, newText)
        val topOnesDigit = binding.topOnesDigit
        animateTopDigit(topOnesDigit, newText)
    }

    private fun animateTensDigit(newText: String) {
        val bottomTensDigit = binding.bottomTensDigit
        animateBottomDigit(bottomTensDigit, newText)
        val topTensDigit = binding.topTensDigit
        animateTopDigit(topTensDigit, newText)
    }

    /**
     * Places the view one digit height above its resting place, then slides it down to zero.
     */
    private fun animateTopDigit(textView: TextView, newText: String) {
        textView.text = newText
        textView.makeVisible()
        textView.translationY = -digitTranslationY
        textView.animate()
            .withLayer()
            .translationY(0f)
            .setDuration(800)
            .setInterpolator(INTERPOLATOR)
            .start()
    }

    /**
     * The old text stays until the slide ends, so the departing digit keeps showing while it moves
     * down. A new change before then snaps the view back to 0 first.
     */
    private fun animateBottomDigit(textView: TextView, newText: String) {
        textView.translationY = 0f
        textView
            .animate()
            .withLayer()
            .translationY(digitTranslationY)
            .setDuration(800)
            .withEndAction { textView.text = newText }
            .setInterpolator(INTERPOLATOR)
            .start()
    }

    /**
     * Adds 10 before the last modulo so the result stays in 0..9 even when number % 10 is
     * negative; 47 gives "7".
     */
    private fun getOnesDigit(number: Long) = ((number % 10 + 10) % 10).toString()

    /**
     * Integer division, so 47 gives "4" and 5 gives "0"; values of 100 or more give more than one
     * character.
     */
    private fun getTensDigit(number: Long) = (number / 10).toString()

    companion object {
        // One shared instance serves every digit animation in every instance of this layout.
        private val INTERPOLATOR = CountdownBounceInterpolator()
    }
}
