package sellatec.feature.promocodes.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings of its own; installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PromoCodesModule
