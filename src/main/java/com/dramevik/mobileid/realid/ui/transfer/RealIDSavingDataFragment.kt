package com.dramevik.mobileid.realid.ui.transfer

import androidx.fragment.app.Fragment
import com.dramevik.mobileid.realid.R

/**
 * Loader that ScannerActivity puts in place of the camera view while a scan result is saved.
 */
class RealIDSavingDataFragment : Fragment(R.layout.fragment_real_id_saving_data)
