/*
 * Fragment that inflates its binding through the base class and reads the tile and category share
 * data from its navigation arguments in onViewCreated. It detaches the presenter when its view is
 * destroyed.
 */
package com.beltera.fixturepage.metadata.varianta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.fixturepage.databinding.FragmentFixtureMetadataVariantDownloadsBinding
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class FixtureMetadataVariantDownloadsFragment : BaseBindingFragment<FragmentFixtureMetadataVariantDownloadsBinding>() {

    @Inject
    lateinit var presenterFactory: FixtureMetaDataFactory

    private lateinit var presenter: FixtureMetadataVariantContract.Presenter

    /**
     * Parsed lazily from the fragment's arguments through
     * FixtureMetadataVariantDownloadsFragmentArgs.fromBundle on first access. That call throws if
     * either required key is missing or null.
     */
    private val args by navArgs<FixtureMetadataVariantDownloadsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        onCreateView(inflater, container, savedInstanceState, FragmentFixtureMetadataVariantDownloadsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory: FixtureMetaDataFactory = presenterFactory
        val tile: Tile = args.tile
        val categoryShareData: CategoryShareData = args.categoryShareData
    }

    override fun onDestroyView() {
        // The isInitialized check avoids the exception a lateinit property throws when it is read
        // before assignment.
        if (::presenter.isInitialized) presenter.detachView()
        super.onDestroyView()
    }
}
