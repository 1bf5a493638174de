package co.zalnenix.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import co.zalnenix.sdk.ImageSticker;
import co.zalnenix.sdk.SignPlacementViewModel;
import co.zalnenix.sdk.StickerDrawable;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The signature placement screen. Added to an activity it stops in onCreate (ViewDocumentSignFragment.java:172) on the
 * SDK's Parameters (static initializer, Parameters.java:450: hidden strings), so the test goes no further than its
 * views and its scaling rule: the placed signature's width is sent as is below the saved zoom, and with half the scale
 * icon's width added at or above it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewDocumentSignFragmentTest {

    private static ShapeDrawable shape(int width, int height) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(height);
        return drawable;
    }

    private ViewDocumentSignFragment screen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDocumentSignFragment fragment = new ViewDocumentSignFragment();
        fragment.onCreateView(LayoutInflater.from(activity), null, null);
        fragment.viewModel = new SignPlacementViewModel();
        fragment.binding.stickerView.setIcons(Collections.singletonList(new StickerDrawable(shape(40, 40), 3)));
        return fragment;
    }

    @Test
    public void atOrAboveTheSavedZoomHalfTheIconWidthIsAddedToTheSignatureWidth() {
        ViewDocumentSignFragment fragment = screen();
        assertNotNull(fragment.binding.pdfView);
        ImageSticker signature = new ImageSticker(shape(200, 100));

        ViewDocumentSignFragment.applyScale(fragment, signature, true);

        assertEquals(200f, fragment.viewModel.zoom, 0.001f);
        assertEquals(220f, fragment.viewModel.signX, 0.001f);
        assertEquals(100f, fragment.viewModel.signY, 0.001f);
    }

    @Test
    public void belowTheSavedZoomTheSignatureWidthIsSentAsIs() {
        ViewDocumentSignFragment fragment = screen();
        fragment.viewModel.zoom = 500f;
        ImageSticker signature = new ImageSticker(shape(200, 100));

        ViewDocumentSignFragment.applyScale(fragment, signature, false);

        assertEquals(500f, fragment.viewModel.zoom, 0.001f);
        assertEquals(200f, fragment.viewModel.signX, 0.001f);
    }
}
