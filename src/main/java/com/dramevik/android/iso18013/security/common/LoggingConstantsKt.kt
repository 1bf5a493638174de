package com.dramevik.android.iso18013.security.common
