package com.dramevik.mobileid.enrollment.base.registration

import com.dramevik.mid.sdk.error.code.ErrorCode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EnrollmentEventBus {
    
    private val mutableEvents = MutableSharedFlow<Action>()
    
    val events: SharedFlow<Action> = mutableEvents.asSharedFlow()
    
    suspend fun publish(event: Action) {
        mutableEvents.emit(event)
    }
    
    sealed interface Action {
        data object PostEnrollmentStarted : Action
        data object PostEnrollmentFinished : Action
        data object EnrollmentCancelled : Action, Closeable
        class EnrollmentSucceed(val midUid: String) : Action, Closeable
        class EnrollmentFailed(val errorCode: ErrorCode) : Action, Closeable
    }

    interface Closeable
}
