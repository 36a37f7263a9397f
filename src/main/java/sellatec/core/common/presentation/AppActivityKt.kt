/*
 * Looks up the app's activity class from any Context. It fetches the Hilt entry point bound to the
 * Application that owns the context, which lets code that is not injected still reach the class.
 */
@file:JvmName("AppActivityKt")

package sellatec.core.common.presentation

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import sellatec.core.common.di.AppActivityClassEntryPoint

/**
 * Resolves the app's activity class through the Hilt [AppActivityClassEntryPoint].
 */
fun Context.getAppActivityClass(): Class<*> {
    val applicationContext = this.applicationContext
    val hiltEntryPoint = EntryPoints.get(
        Contexts.getApplication(applicationContext.applicationContext), AppActivityClassEntryPoint::class.java
    )

    return hiltEntryPoint.activityClass()
}
