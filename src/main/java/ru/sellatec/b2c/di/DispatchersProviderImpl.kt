/*
 * Maps the DispatchersProvider contract onto the Main and IO dispatchers of kotlinx.coroutines.
 */
package ru.sellatec.b2c.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

import sellatec.core.common.coroutines.DispatchersProvider

internal class DispatchersProviderImpl : DispatchersProvider {

    /**
     * BottomNavigationViewModel uses this to write Compose state.
     */
    override val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
