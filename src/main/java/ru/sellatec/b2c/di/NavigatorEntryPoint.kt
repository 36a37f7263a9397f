/*
 * Lets code outside Hilt injection fetch the app-wide Navigator through Hilt's
 * EntryPointAccessors.
 */
package ru.sellatec.b2c.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import sellatec.core.common.navigation.Navigator

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NavigatorEntryPoint {

    /**
     * Returns the singleton that NavigatorModule binds.
     */
    fun navigator(): Navigator
}
