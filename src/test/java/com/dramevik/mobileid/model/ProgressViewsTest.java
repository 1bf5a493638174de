package com.dramevik.mobileid.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dortavan.eid.R;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.ui.databinding.FragmentTransferDataBinding;

import github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The progress that the screens set shows: the ISO transfer's share of items sent, the wallet SDK's memory bar, and
 *  the face verification's loader. */
@RunWith(RobolectricTestRunner.class)
public class ProgressViewsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void theTransferBarShowsTheShareOfItemsSent() {
        TransferDataViewModel model = new TransferDataViewModel(new AndroidResourcesProvider(activity));
        FragmentTransferDataBinding binding = FragmentTransferDataBinding.inflate(LayoutInflater.from(activity));
        binding.setViewModel(model);
        binding.setLifecycleOwner(activity);

        model.updateProgress(new TransferDataViewModel.Status(1, 2));
        binding.executePendingBindings();

        assertEquals(50, binding.progressBar.getProgress());
    }

    @Test
    public void theMemoryBarStacksTheOtherAppsOnTheWallet() {
        View settings = LayoutInflater.from(activity).inflate(R.layout.data_use_settings_fragment, null);
        StackedHorizontalProgressBar bar = settings.findViewById(R.id.shpb_device_memory_settings);
        bar.setMax(100);
        bar.setProgress(40);
        bar.setSecondaryProgress(30);

        assertEquals(40, bar.getProgress());
        assertEquals(70, bar.getSecondaryProgress());
    }

    @Test
    public void theFaceVerificationLoaderHasASize() {
        View screen = LayoutInflater.from(activity).inflate(R.layout.fragment_face_verification, null);
        ProgressBar loader = screen.findViewById(R.id.face_verification_progress_bar);
        loader.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        assertTrue(loader.getMeasuredHeight() > 0);
    }
}
