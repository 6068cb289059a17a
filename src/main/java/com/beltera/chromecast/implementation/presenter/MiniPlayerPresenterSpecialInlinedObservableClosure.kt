/*
 * Delegated property holding nullable VideoPositionData that asks the presenter to refresh its
 * time display after each assignment, unless the presenter's visibility style is LinearLive.
 */
package com.beltera.chromecast.implementation.presenter

import com.beltera.chromecast.implementation.presenter.MiniPlayerPresenter.VideoPositionData
import com.beltera.chromecast.implementation.view.MiniPlayerVisibilityStyle
import com.beltera.extensions.doNothing
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class MiniPlayerPresenterSpecialInlinedObservableClosure(
    initialValue: VideoPositionData?,
    private val presenter: MiniPlayerPresenter
) : ObservableProperty<VideoPositionData?>(initialValue) {

    /**
     * Runs after the new value is stored, even when it equals the old one or is null; neither
     * value is read here.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: VideoPositionData?,
        newValue: VideoPositionData?
    ) = when (presenter.visibilityStyle) {
        is MiniPlayerVisibilityStyle.LinearLive -> doNothing()
        else -> presenter.updateTimeUI()
    }
}
