/*
 * Listens for scroll state changes on a list of competition images and toggles a gradient overlay:
 * it stays visible while the last image is not fully on screen.
 */
package com.beltera.signup.implementation.planselectorforfreemium

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapter
import com.beltera.viewextensions.setVisible

class DaznFreemiumContentTierSelectorItemViewTypeAdapterPrepareRecyclerViewWithViewTypesClosure1x1(
    private val gridLayoutManager: GridLayoutManager,
    private val imagesAdapter: LinearCompetitionImagesAdapter,
    private val imagesGradientView: View,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The gradient is hidden once the last image is fully visible
        val isLastVisibleElement = gridLayoutManager.findLastCompletelyVisibleItemPosition() == imagesAdapter.itemCount - 1
        imagesGradientView.setVisible(!isLastVisibleElement)
        super.onScrollStateChanged(recyclerView, newState)
    }
}
