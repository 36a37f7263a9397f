package sellatec.feature.nfc.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.nfc.api.domain.NfcRepository
import sellatec.feature.nfc.impl.data.NfcRepositoryImpl

/**
 * Binds NfcRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NfcModule {
    @Binds
    @Singleton
    abstract fun bindNfcRepository(impl: NfcRepositoryImpl): NfcRepository
}
