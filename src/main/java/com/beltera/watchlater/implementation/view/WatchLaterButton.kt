/*
 * Custom layout acting as the view side of the watch-later button contract: a presenter drives it
 * by swapping the icon between close when checked and plus when unchecked, and by showing or
 * hiding it. setPresenter attaches this view before init runs, so the presenter can call back into
 * it during init.
 */
package com.beltera.watchlater.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.extensions.doNothing
import com.beltera.resources.api.Icon
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.watchlater.api.WatchLaterButtonContract
import com.beltera.watchlater.api.model.WatchLaterViewTypeModel
import com.beltera.watchlater.implementation.databinding.WatchLaterButtonBinding
import com.fullstory.FS

class WatchLaterButton : ConstraintLayout, WatchLaterButtonContract.View {

    val binding = WatchLaterButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun check() = FS.Resources_setImageResource(binding.watchLaterIcon, Icon.CLOSE.value)
    override fun uncheck() = FS.Resources_setImageResource(binding.watchLaterIcon, Icon.PLUS.value)
    override fun show() = makeVisible()
    override fun hide() = makeGone()
    /**
     * Label changes sent by the presenter are ignored.
     */
    override fun setLabel(label: String) = doNothing()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setPresenter(presenter: WatchLaterButtonContract.Presenter, watchLaterViewTypeModel: WatchLaterViewTypeModel) {
        presenter.attachView(this)
        // Every click on the whole layout is forwarded to the presenter.
        setOnClickListener { presenter.onWatchLaterClick() }
        presenter.init(watchLaterViewTypeModel)
    }
}
