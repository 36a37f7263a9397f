package ru.sellatec.b2c.ui.sellatec

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.di.CoroutinesEntryPoint
import sellatec.core.data_store.impl.di.DataStoreEntryPoint

/**
 * Returns at once; the action runs later on the main dispatcher only if the stored token is
 * non-empty, and otherwise is dropped without telling the caller.
 */
fun doActionIfAuth(context: Context, action: () -> Unit) {
    val coroutinesEntryPoint = EntryPointAccessors.fromApplication(
        context.applicationContext,
        CoroutinesEntryPoint::class.java
    )
    // The token is read on the io dispatcher in the application scope, so the check is not
    // cancelled when the calling screen goes away.
    coroutinesEntryPoint.applicationCoroutineScope().launch(coroutinesEntryPoint.dispatchersProvider().io()) {
        val dataStoreEntryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            DataStoreEntryPoint::class.java
        )
        // A non-empty stored token means the user is signed in
        dataStoreEntryPoint.getDataStoreSource().tokenFlow().first().isNotEmpty()
            .let { isAuth ->

                withContext(coroutinesEntryPoint.dispatchersProvider().main()) {
                    if (isAuth)
                        action()
                }
            }
    }
}
