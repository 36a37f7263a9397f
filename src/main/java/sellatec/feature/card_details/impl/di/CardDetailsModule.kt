package sellatec.feature.card_details.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings of its own.
 */
@Module
@InstallIn
internal abstract class CardDetailsModule
