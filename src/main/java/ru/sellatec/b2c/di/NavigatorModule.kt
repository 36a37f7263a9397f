package ru.sellatec.b2c.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.sellatec.b2c.navigation.NavigatorImpl
import sellatec.core.common.navigation.Navigator

/**
 * Binds Navigator to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NavigatorModule {
    @Binds
    @Singleton
    abstract fun bindNavigator(impl: NavigatorImpl): Navigator
}
