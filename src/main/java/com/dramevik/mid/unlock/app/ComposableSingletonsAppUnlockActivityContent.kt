package com.dramevik.mid.unlock.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsAppUnlockActivityContentKt {

    @Suppress("UNCHECKED_CAST")
    internal val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-454991633, false, AppUnlockActivityContentLambda1) as Function2<Composer, Int, Unit>
}
