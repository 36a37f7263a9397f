package sellatec.feature.favorites_impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module; being abstract, it is never instantiated.
 */
@Module
@InstallIn
abstract class FavoritesModule
