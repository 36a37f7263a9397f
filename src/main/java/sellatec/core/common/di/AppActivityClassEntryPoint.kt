/*
 * Hilt entry point on the singleton component, letting code outside injection look up the bound
 * AppActivity subclass.
 */
package sellatec.core.common.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sellatec.core.common.presentation.AppActivity

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface AppActivityClassEntryPoint {
    fun activityClass(): Class<out AppActivity>
}
