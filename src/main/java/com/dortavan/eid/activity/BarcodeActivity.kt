/*
 * Renders the string passed in the "value" extra as a PDF417 barcode image, under an action bar
 * titled with the "title" extra, and closes on a tap anywhere on the root layout. The encoder is
 * sized from dimension resources and rotated before its bitmap is taken.
 */
package com.dortavan.eid.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.dortavan.eid.R
import com.dortavan.eid.utils.barcode.Barcode
import com.dortavan.eid.utils.barcode.PDF417
import runtime.Keep

@Keep
class BarcodeActivity : BaseActivity() {

    /**
     * Read once on first use; a missing intent, extras bundle or key yields an empty string, which
     * makes onCreate skip drawing the barcode and leave the image view unchanged.
     */
    private val barcodeValue by lazy {
        intent?.extras?.getString("value") ?: ""
    }

    private val barcodeTitle by lazy {
        intent?.extras?.getString("title") ?: ""
    }

    private val screenName = "Barcode screen"
    override fun getName(): String = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode)

        supportActionBar?.apply {
            title = barcodeTitle
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        if (barcodeValue.isNotEmpty()) {
            val barcodeWidth = resources.getDimensionPixelSize(R.dimen.barcode_fragment_width)
            val barcodeHeight = resources.getDimensionPixelSize(R.dimen.barcode_fragment_height)
            val iv: AppCompatImageView = findViewById(R.id.barcodeImageView)!!
            val barcodeEncoder: Barcode = PDF417(barcodeValue)
            barcodeEncoder.size(barcodeWidth, barcodeHeight)
            barcodeEncoder.rotate(90f)
            val bitmap = barcodeEncoder.toBitmap()

            iv.setImageBitmap(bitmap)
        }

        findViewById<LinearLayout>(R.id.layout)!!.setOnClickListener {
            onBackPressed()
        }
    }

}
