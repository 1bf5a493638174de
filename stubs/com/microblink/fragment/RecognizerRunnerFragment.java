// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The fragment that shows the camera and runs the recognizers, under the overlay its host activity hands it. The
// camera and recognition engine are native and not part of this build: the fragment's RecognizerRunnerView shows no
// preview and never ends a scan; the user leaves with Back. An overlay that draws over the runner view
// (BaseOverlayController) gets the view when it is made, and starts its scan.
package com.microblink.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.microblink.fragment.overlay.BaseOverlayController;
import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.view.recognition.RecognizerRunnerView;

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
        return new RecognizerRunnerView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (scanningOverlay instanceof BaseOverlayController) {
            BaseOverlayController controller = (BaseOverlayController) scanningOverlay;
            controller.onRecognizerRunnerViewCreated(this);
            controller.resetState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (scanningOverlay instanceof BaseOverlayController) {
            ((BaseOverlayController) scanningOverlay).onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (scanningOverlay instanceof BaseOverlayController) {
            ((BaseOverlayController) scanningOverlay).onSaveInstanceState(outState);
        }
    }
}
