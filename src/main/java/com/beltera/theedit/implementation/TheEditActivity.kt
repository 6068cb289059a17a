/*
 * Hosts the news screen: it inflates its binding, titles the toolbar from the injected presenter,
 * and keeps the messages presenter attached only between onResume and onPause, where messages draw
 * into the root layout.
 */
package com.beltera.theedit.implementation

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.beltera.activity.DaznActivity
import com.beltera.messages.ui.MessagesContract
import com.beltera.theedit.databinding.ActivityNewsBinding
import com.beltera.theedit.implementation.view.TheEditActivityContract
import javax.inject.Inject

class TheEditActivity : DaznActivity<ActivityNewsBinding>(), MessagesContract.View {

    @Inject
    lateinit var messagesPresenter: MessagesContract.Presenter

    @Inject
    lateinit var presenter: TheEditActivityContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityNewsBinding::inflate)
        // Must run after setContentView, because it reads the binding inflated there.
        setToolbar()
    }

    fun setToolbar() {
        binding.toolbarTitleTextView.text = presenter.getToolbarTitle()
    }

    /**
     * Attaching here and detaching in onPause binds messages to this view only while it is in the
     * foreground.
     */
    override fun onResume() {
        messagesPresenter.attachView(this)
        presenter.onResume()
        super.onResume()
    }

    override fun onPause() {
        messagesPresenter.detachView()
        presenter.onPause()
        super.onPause()
    }

    override fun messagesContainerView(): ConstraintLayout = binding.root

    override fun fragmentManager(): FragmentManager = supportFragmentManager

    companion object {}
}
