package sellatec.feature.disconnect.card.impl.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(
)
/**
 * Hilt module with no bindings; it is abstract, so Dagger never instantiates it.
 */
abstract class CardDisconnectModule
