package com.dramevik.mobileid.common.mappers

import android.os.Bundle

fun Map<String, String?>.toBundle(): Bundle = Bundle().apply {
    forEach { (key, value) -> putString(key, value) }
}
