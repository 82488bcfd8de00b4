/*
 * Checks that the loading screen's data binding inflates its layout and keeps its views in step
 * with LoadingViewModel. The binding is made on a created activity, given the activity as
 * lifecycle owner and a view model built for its VPN case. The activity is then started so the
 * bound LiveData deliver, and each change is checked after the main looper runs.
 */
package com.sysalin.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.sysalin.R;
import com.sysalin.viewmodels.LoadingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.RequestConfig;

@RunWith(RobolectricTestRunner.class)
public class MonlixLoadingScreenBindingTest {

    @Test
    public void inflatesItsLayoutAndRebindsWhenABoundLiveDataChanges() {
        // As LoadingScreenActivity.onCreate does it, then the activity starts.
        ActivityController<ComponentActivity> controller =
                Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        MonlixLoadingScreenBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.monlix_loading_screen);
        // Data binding observes LiveData values only when it has a lifecycle owner.
        binding.setLifecycleOwner(activity);
        // With a VPN the view model reports the VPN error and makes no request.
        LoadingViewModel viewModel = new LoadingViewModel(
                new RequestConfig("", "", "", "", "", ""), activity.getApplication(), true);
        binding.setViewModel(viewModel);
        // LiveData deliver to observers only once their owner is started, so the checks come after
        // start and resume.
        controller.start().resume();
        // Runs the rebinding that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, binding.errorText.getVisibility());
        assertEquals("Please disable VPN connection.", binding.errorText.getText().toString());
        assertEquals("Loading...0%", binding.percentText.getText().toString());

        // Changing the progress value rebinds both the percent text and the progress bar once the
        // looper runs.
        viewModel.getProgress().setValue(42);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Loading...42%", binding.percentText.getText().toString());
        assertEquals(42, binding.progressBar.getProgress());
    }
}
