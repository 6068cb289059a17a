/*
 * Shows the track selector as a bottom fragment and hands its view logic to a presenter. In
 * onViewCreated the presenter is built from the injected factory, the created view and the
 * navigation origin, then told to present. onDestroyView notifies the presenter before the base
 * class tears the view down.
 */
package com.beltera.trackselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.trackselector.databinding.FragmentTrackSelectorBinding
import com.beltera.ui.base.FeatureBottomFragment

class TrackSelectorFragment : FeatureBottomFragment<FragmentTrackSelectorBinding>() {

    companion object {}

    private val args by navArgs<TrackSelectorFragmentArgs>()

    /**
     * Must be assigned before onViewCreated runs, because reading an unset lateinit property
     * throws.
     */
    internal lateinit var presenterFactory: TrackSelectorContract.Presenter.Factory
    internal lateinit var presenter: TrackSelectorContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentTrackSelectorBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = presenterFactory.getPresenter(this, view, args.origin)
        presenter.present()
    }

    override fun onDestroyView() {
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    override fun close() {
        dismiss()
    }
}
