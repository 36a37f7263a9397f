package sellatec.feature.news.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Holds no bindings; this abstract class declares no members.
 */
@Module
@InstallIn
abstract class NewsModule
