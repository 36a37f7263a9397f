package sellatec.feature.rating.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.rating.api.domain.RatingRepository
import sellatec.feature.rating.impl.data.RatingRepositoryImpl

/**
 * Binds RatingRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RatingModule {
    @Binds
    @Singleton
    abstract fun bindRatingRepository(impl: RatingRepositoryImpl): RatingRepository
}
