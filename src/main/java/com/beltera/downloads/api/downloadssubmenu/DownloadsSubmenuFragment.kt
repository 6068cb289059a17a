/*
 * Shows a list of downloadable tiles inside a dialog that hosts a navigation graph. Each row
 * action is routed to a presenter. When the view is created, the fragment looks up the enclosing
 * CloseableDialog and shows the back button only if that dialog is found. It then wires the back
 * and close buttons and builds the presenter from the navigation arguments. Both factories must be
 * injected before onViewCreated runs.
 */
package com.beltera.downloads.api.downloadssubmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.beltera.downloads.api.DownloadableTilesAdapterFactoryApi
import com.beltera.downloads.api.R
import com.beltera.downloads.api.databinding.FragmentDownloadsSubmenuLayoutBinding
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import com.beltera.ui.delegateadapter.DelegateAdapter

class DownloadsSubmenuFragment(
) : BaseBindingFragment<FragmentDownloadsSubmenuLayoutBinding>(),
    DialogFragmentBackPressedDelegate {

    /**
     * Read when the lazy adapter is first touched in onViewCreated, so it must be set beforehand
     * or the lateinit access throws.
     */
    lateinit var factoryApi: DownloadableTilesAdapterFactoryApi

    lateinit var presenterFactory: DownloadsSubmenuContract.Presenter.Factory

    private val args: DownloadsSubmenuFragmentArgs by navArgs()

    /**
     * The lambdas read presenter only when a row action fires. That lets presenter be assigned
     * after the adapter is attached, as long as no action arrives first.
     */
    private val adapter: DelegateAdapter by lazy {
        factoryApi.provideAdapter(
            onTileClicked = { presenter.onTileClicked(it) },
            onEpisodeClicked = { presenter.onEpisodeClicked(it)},
            onStartDownload = { presenter.onDownloadTile(it) },
            onStopDownload = { presenter.onStopDownloadTile(it) },
            onRemove =  { presenter.onRemoveTile(it) },
            isTablet = resources.getBoolean(R.bool.isTablet)
        )
    }

    /**
     * Assigned at the end of onViewCreated and disposed in onDestroyView, once per view lifecycle.
     */
    lateinit var presenter: DownloadsSubmenuContract.Presenter

    private var closableDialog: CloseableDialog? = null

    /**
     * Invoked before the dialog closes and before each back navigation handled by
     * handleBackPressed.
     */
    var closeAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = super.onCreateView(inflater, container, savedInstanceState, FragmentDownloadsSubmenuLayoutBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog hosts the nav host fragment that contains this fragment
        closableDialog = parentFragment?.parentFragment as? CloseableDialog

        binding.downloadsSubmenuRecycler.adapter = adapter

        binding.downloadsSubmenuBack.visibility = if (closableDialog != null) View.VISIBLE else View.GONE
        binding.downloadsSubmenuBack.setOnClickListener {
            // With no dialog the result defaults to true, so nothing else happens. With a dialog,
            // false means nothing was popped, so the press falls through to the close button.
            val wasHandled = closableDialog?.let { dialog ->
                handleBackPressed(dialog)
            } ?: true

            if (!wasHandled) {
                binding.downloadsSubmenuClose.performClick()
            }
        }

        binding.downloadsSubmenuClose.setOnClickListener {
            closeAction?.invoke()
            closableDialog?.close()
        }

        presenter = presenterFactory.create(args.tile, args.viewOrigin)
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached from the old recycler before the
        // view goes away.
        binding.downloadsSubmenuRecycler.adapter = null
        presenter.dispose()
        super.onDestroyView()
    }

    override fun handleBackPressed(parent: CloseableDialog): Boolean {
        closeAction?.invoke()
        // True only when the parent is a NavHostFragment whose stack actually popped an entry.
        // closeAction has already run in every case.
        return (parentFragment as? NavHostFragment)?.navController?.popBackStack() == true
    }
}
