package sellatec.feature.dictionary.impl.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class DictionaryModule
