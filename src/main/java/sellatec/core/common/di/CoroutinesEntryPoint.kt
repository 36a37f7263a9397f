/*
 * Hilt entry point on the singleton component, giving code outside injection the dispatchers
 * provider and the application scope built on its main dispatcher.
 */
package sellatec.core.common.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CoroutinesEntryPoint {

    fun dispatchersProvider(): DispatchersProvider

    fun applicationCoroutineScope(): ApplicationCoroutineScope
}
