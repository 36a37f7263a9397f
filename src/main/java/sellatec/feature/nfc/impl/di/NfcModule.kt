package sellatec.feature.nfc.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * An empty Hilt module that declares no bindings.
 */
@Module
@InstallIn
internal abstract class NfcModule
