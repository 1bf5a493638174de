package com.dramevik.mobileid.sesssion

interface DialogScheduler {

    fun schedule(timeout: Long, action: suspend () -> Unit)

}
