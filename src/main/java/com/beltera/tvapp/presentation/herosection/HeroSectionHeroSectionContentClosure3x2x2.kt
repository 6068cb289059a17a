/*
 * A flow collector that passes every emitted Int, unchanged, to the onPageChanged callback.
 */
package com.beltera.tvapp.presentation.herosection

import kotlinx.coroutines.flow.FlowCollector

class HeroSectionHeroSectionContentClosure3x2x2(private val onPageChanged: (Int) -> Unit) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onPageChanged(value)
    }
}
