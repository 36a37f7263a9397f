/*
 * Supplies app-wide services to Hilt's application component. These are one DispatchersProvider
 * backed by the standard coroutine dispatchers, an application coroutine scope built on that
 * provider, SellatecActivity as the activity class, and a worker factory that gives the feature
 * workers their repositories. Resources is read from the Application on each request.
 */
package ru.sellatec.b2c.di

import android.app.Application
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.sellatec.b2c.application.SellatecWorkerFactory
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.presentation.AppActivity
import sellatec.feature.card_widget.api.domain.CardWidgetRepository
import sellatec.feature.notifications.api.domain.NotificationsRepository

/**
 * App-wide objects from outside the features: dispatchers, the application scope, resources, the
 * activity class and WorkManager's worker factory.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideDispatchersProvider(): DispatchersProvider = DispatchersProviderImpl()

    /**
     * Takes the singleton provider above, so the scope and every other consumer share the same
     * dispatchers.
     */
    @Provides
    @Singleton
    fun provideApplicationCoroutineScope(dispatchersProvider: DispatchersProvider): ApplicationCoroutineScope =
        ApplicationCoroutineScope(dispatchersProvider)

    /**
     * Not scoped, so each injection reads application.resources again.
     */
    @Provides
    fun provideResources(application: Application): Resources = application.resources

    @Provides
    @Singleton
    fun provideAppActivityClass(): Class<out AppActivity> = SellatecActivity::class.java

    /** WorkManager's factory, with the app's own workers added as a delegate. */
    @Provides
    @Singleton
    fun provideSellatecWorkerFactory(
        notificationsRepository: NotificationsRepository,
        cardWidgetRepository: CardWidgetRepository,
    ): SellatecWorkerFactory = SellatecWorkerFactory().apply {
        // The fully qualified name selects the di package's factory, not the imported application
        // class with the same simple name.
        addFactory(ru.sellatec.b2c.di.SellatecWorkerFactory(notificationsRepository, cardWidgetRepository))
    }
}
