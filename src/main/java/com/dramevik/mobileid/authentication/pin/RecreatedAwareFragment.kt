package com.dramevik.mobileid.authentication.pin

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment that tells its subclass when the system recreated it from a saved state.
 */
public abstract class RecreatedAwareFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            onFragmentRecreated()
        }
    }

    public abstract fun onFragmentRecreated()
}
