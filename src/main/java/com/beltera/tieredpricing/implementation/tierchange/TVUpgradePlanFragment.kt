/*
 * Adds a horizontal shading background to the Hilt-injected upgrade plan screen once its view
 * exists. The gradient shader is rebuilt from the drawable's current width, so the colour bands
 * scale with the view.
 */
package com.beltera.tieredpricing.implementation.tierchange

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.beltera.tieredpricing.implementation.databinding.FragmentUpgradePlanBinding
import com.beltera.tvapp.presentation.home.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(UpgradePlanFragment::class)
@Suppress("TooManyFunctions")
class TVUpgradePlanFragment : Hilt_TVUpgradePlanFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // gradientView is nullable in the binding, so layouts without it keep their default
        // background.
        binding.gradientView?.background = getBackgroundDrawable()
    }

    /**
     * Both colours are resolved once, when this is called, and captured by the factory; a later
     * theme or configuration change needs a new call.
     */
    fun getBackgroundDrawable(): ShapeDrawable {
        val shadowBand2Color = ContextCompat.getColor(requireContext(), R.color.colorBlack075)
        val shadowBand1Color = ContextCompat.getColor(requireContext(), R.color.colorBlack020)

        val backgroundDrawable = ShapeDrawable(RectShape())
        backgroundDrawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                // Each resize gives a shader across the full width. For width 1000: solid first
                // colour over 0–200px, a blend over 200–750px, solid second colour over
                // 750–1000px; CLAMP holds the end colours past the edges.
                return LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    intArrayOf(
                        shadowBand2Color,
                        shadowBand2Color,
                        shadowBand1Color,
                        shadowBand1Color
                    ),
                    floatArrayOf(0.0f, 0.2f, 0.75f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
        }
        return backgroundDrawable
    }
}
