package com.beltera.tvapp.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beltera.tvapp.presentation.splash.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The splash binding of the first commit inflates the linked layout in an AppCompat-themed activity and finds its
 * view by the id that the first commit's R$id gives it (0x7f0a0bc5), in the layout that its R$layout gives
 * (0x7f0d0031): the resources APK of build/link-resources.sh, loaded through test_config.properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ActivitySplashBindingTest {

    @Test
    public void inflatesTheSplashLayoutAndFindsItsViewByThePinnedId() {
        try (ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class)) {
            AppCompatActivity activity = controller.get();
            activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
            controller.setup();

            ActivitySplashBinding binding = ActivitySplashBinding.inflate(activity.getLayoutInflater());
            activity.setContentView(binding.getRoot());

            assertEquals(0x7f0d0031, R.layout.activity_splash);
            assertEquals("activity_splash", activity.getResources().getResourceEntryName(0x7f0d0031));
            assertTrue(binding.getRoot() instanceof ConstraintLayout);
            ImageView progress = activity.findViewById(0x7f0a0bc5);
            assertSame(binding.splashProgress, progress);
            assertEquals("splash_progress", activity.getResources().getResourceEntryName(progress.getId()));
        }
    }
}
