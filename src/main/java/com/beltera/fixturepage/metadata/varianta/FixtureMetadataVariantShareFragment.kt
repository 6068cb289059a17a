/*
 * Fragment that inflates the variant A binding and reads the tile and category share data in
 * onViewCreated. It detaches the presenter when its view goes away.
 */
package com.beltera.fixturepage.metadata.varianta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.fixturepage.databinding.FragmentFixtureMetadataVariantABinding
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class FixtureMetadataVariantShareFragment : BaseBindingFragment<FragmentFixtureMetadataVariantABinding>() {

    /**
     * Injected as the Presenter.Factory subtype, whereas the downloads fragment injects the
     * FixtureMetaDataFactory supertype.
     */
    @Inject
    lateinit var presenterFactory: FixtureMetadataVariantContract.Presenter.Factory

    private lateinit var presenter: FixtureMetadataVariantContract.Presenter

    /**
     * Reuses the downloads fragment's argument class, so this destination needs the same "tile"
     * and "category_share_data" keys.
     */
    private val args by navArgs<FixtureMetadataVariantDownloadsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        onCreateView(inflater, container, savedInstanceState, FragmentFixtureMetadataVariantABinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory: FixtureMetadataVariantContract.Presenter.Factory = presenterFactory
        val tile: Tile = args.tile
        val categoryShareData: CategoryShareData = args.categoryShareData
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView places the call ahead of the base class's teardown,
        // and the guard skips it when no presenter was assigned.
        if (::presenter.isInitialized) presenter.detachView()
        super.onDestroyView()
    }
}
