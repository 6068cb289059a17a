/*
 * Renders the user profile as a divided vertical list and a spaced grid, fed by adapters that
 * share one injected diff executor factory. Once the view exists, the fragment sets up the
 * toolbar, both lists and the profile click, then binds the presenter. On each resume it asks the
 * presenter for profile items and arguments. A broadcast receiver forwards token renewal errors to
 * the presenter, and it is unregistered on pause.
 */
package com.beltera.userprofile.implementation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import com.beltera.error.api.model.ErrorMessage
import com.beltera.services.receivers.BroadcastReceiverManageable
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.userprofile.implementation.R
import com.beltera.userprofile.implementation.adapter.BigRectWithIconItemGridItemDecoration
import com.beltera.userprofile.implementation.adapter.UserProfileAdapter
import com.beltera.userprofile.implementation.adapter.UserProfileGridAdapter
import com.beltera.userprofile.implementation.databinding.FragmentUserProfileBinding
import javax.inject.Inject

class UserProfileFragment : BaseBindingFragment<FragmentUserProfileBinding>(), BroadcastReceiverManageable {

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var presenter: UserProfileContract.Presenter

    /**
     * Both adapters are created in onViewCreated, so reading them earlier throws, and each new
     * view gets new adapter instances.
     */
    lateinit var userProfileAdapter: UserProfileAdapter
    lateinit var userProfileGridAdapter: UserProfileGridAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentUserProfileBinding::inflate)
    }

    /**
     * The order puts both lists' adapters and the click listener in place before the presenter is
     * bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpRecyclerView()
        setUpGridView()
        setUpListeners()
        presenter.bind(this)
    }

    override fun onDestroyView() {
        presenter.unbind()
        super.onDestroyView()
    }

    /**
     * This runs on every resume, so items are requested and arguments reapplied each time the
     * screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setUpUserProfile()
        presenter.setArgs()
    }

    fun setUpToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    fun setUpRecyclerView() = with(binding) {
        userProfileAdapter = UserProfileAdapter(requireContext(), diffUtilExecutorFactory)

        with(userProfileRecycler) {
            adapter = userProfileAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(createItemDivider())
        }
    }

    fun setUpGridView() {
        userProfileGridAdapter = UserProfileGridAdapter(requireContext(), diffUtilExecutorFactory)
        binding.userProfileRecyclerGrid.adapter = userProfileGridAdapter

        // The gap between grid cells is read in pixels from the size_24 dimension and passed to
        // the grid decoration.
        val spanSpace = binding.userProfileRecyclerGrid.resources.getDimensionPixelSize(R.dimen.size_24)
        binding.userProfileRecyclerGrid.addItemDecoration(BigRectWithIconItemGridItemDecoration(spanSpace))
        binding.userProfileRecyclerGrid.isNestedScrollingEnabled = false
    }

    fun setUpListeners() {
        binding.userProfileLayout.setOnClickListener {
            presenter.userProfileOrAvatarClicked()
        }
    }

    fun setUpUserProfile() = presenter.getUserProfileItems()

    // Reports failed automatic token renewals to the presenter
    override fun getBroadcastReceiver(): BroadcastReceiver = broadcastReceiver

    /**
     * The receiver reads presenter only when a broadcast arrives, so injection must have happened
     * by then.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // If either extra is missing, handling ends silently, and only a reason equal to the
            // error constant reaches the presenter.
            val autoTokenRenewalError: ErrorMessage = intent.getParcelableExtra("autoTokenRenewalErrorExtra") ?: return
            val autoTokenRenewalReason = intent.getStringExtra("autoTokenRenewalReasonExtra") ?: return

            if (autoTokenRenewalReason == "autoTokeRenewalReason.error") {
                presenter.onReceiveErrorMessage(autoTokenRenewalError)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is unregistered through the manageable interface against the host activity,
        // and getBroadcastReceiver supplies that receiver.
        unregisterReceiver(requireActivity())
    }

    fun createItemDivider(): DividerItemDecoration {
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable? = AppCompatResources.getDrawable(requireContext(), R.drawable.user_profile_line_divider)
        // The !! throws if the divider drawable cannot be loaded, so list setup fails instead of
        // drawing no divider.
        divider.setDrawable(drawable!!)
        return divider
    }

    companion object
}
