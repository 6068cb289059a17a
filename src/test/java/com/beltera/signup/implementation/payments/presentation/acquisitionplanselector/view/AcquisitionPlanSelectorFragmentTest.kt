/*
 * Checks that the closure behind the top-right button passes the label of the sign-in/out button,
 * not the continue button, to the callback it is given.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.beltera.signup.implementation.databinding.FragmentAcquisitionPlanSelectorBinding
import com.beltera.tvapp.DaznApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The app's font views read their font from the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AcquisitionPlanSelectorFragmentTest {

    @Test
    fun `the top-right button's action is given that button's label`() {
        // A bare anonymous subclass with its binding set by hand, so no fragment lifecycle runs.
        val fragment = object : AcquisitionPlanSelectorFragment() {}
        fragment.setBinding(FragmentAcquisitionPlanSelectorBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()), null, false))
        fragment.binding.continueButton!!.text = "Continue"
        // The two buttons get different labels so the recorded name shows which one was read; both
        // views are nullable on the binding, hence the !!.
        fragment.binding.signInOutButton!!.text = "Sign out"
        val names = mutableListOf<String>()

        // The closure is built with the recording callback and the fragment, then invoked at once.
        AcquisitionPlanSelectorFragmentSetTopRightButtonActionClosure({ names += it }, fragment)()

        assertEquals(listOf("Sign out"), names)
    }
}
