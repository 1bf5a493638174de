// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The fragment that shows the camera and runs the recognizers, under the overlay its host activity hands it. The
// camera and recognition engine are native and not part of this build: the fragment shows an empty view and never
// ends a scan; the user leaves with Back.
package com.microblink.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.microblink.fragment.overlay.ScanningOverlay;

public class RecognizerRunnerFragment extends Fragment {

    /** Implemented by the activity that hosts the fragment: hands it the overlay to show. */
    public interface ScanningOverlayBinder {
        ScanningOverlay getScanningOverlay();
    }

    private ScanningOverlay scanningOverlay;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        scanningOverlay = ((ScanningOverlayBinder) requireActivity()).getScanningOverlay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
