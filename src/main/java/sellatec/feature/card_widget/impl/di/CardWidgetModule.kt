package sellatec.feature.card_widget.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sellatec.core.common.api.models.CardWidgetStatus
import sellatec.feature.card_widget.api.domain.CardWidgetRepository
import sellatec.feature.card_widget.api.domain.models.cardWidgetStatusDataStore
import sellatec.feature.card_widget.impl.data.CardWidgetRepositoryImpl

/**
 * The card widget's repository and the DataStore holding the status the widget shows.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class CardWidgetModule {

    @Provides
    fun provideCardWidgetRepository(impl: CardWidgetRepositoryImpl): CardWidgetRepository = impl

    /** The per-process DataStore of the widget's status file, shared with the Glance state. */
    @Provides
    fun provideCardWidgetStatusDataStore(application: Application): DataStore<CardWidgetStatus> =
        application.cardWidgetStatusDataStore
}
