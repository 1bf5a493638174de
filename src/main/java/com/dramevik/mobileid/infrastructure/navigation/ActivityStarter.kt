package com.dramevik.mobileid.infrastructure.navigation

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KClass

interface ActivityStarter {
    fun <A: AppCompatActivity> show(className: KClass<A>)
    fun showErrorInNewTask(errorCode: Int)
    fun showError(errorCode: Int)
}
