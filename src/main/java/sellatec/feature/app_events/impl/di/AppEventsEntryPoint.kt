/*
 * Lets code outside Hilt injection fetch the singleton-scoped AppEventsDataSource from the
 * application component.
 */
package sellatec.feature.app_events.impl.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import sellatec.feature.app_events.api.AppEventsDataSource

@InstallIn(SingletonComponent::class)
@EntryPoint
interface AppEventsEntryPoint {
    val dataSource: AppEventsDataSource
}
