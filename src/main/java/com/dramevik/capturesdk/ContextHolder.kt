package com.dramevik.capturesdk

import android.content.Context

class ContextHolder(val context: Context)
