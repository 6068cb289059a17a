/*
 * Resolves CloseableDialog for fragment-scoped injection by walking parentFragment links upward to
 * the first DialogFragmentBackPressedHandler; the fragment itself is skipped, and with no such
 * ancestor first() throws NoSuchElementException.
 */
package com.beltera.ui.base.dialogfragmentbackpress

import androidx.fragment.app.Fragment
import com.beltera.ui.base.CloseableDialog
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object DialogFragmentBackPressedHandlerModule {

    /**
     * The dialog is the nearest ancestor fragment that hosts this fragment's nav host.
     */
    @Provides
    fun provideCloseableDialog(fragment: Fragment): CloseableDialog =
        generateSequence(fragment.parentFragment) { it.parentFragment }
            .filterIsInstance<DialogFragmentBackPressedHandler>()
            .first()
}
