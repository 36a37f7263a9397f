package sellatec.feature.check_in_auth.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract and empty, so this module contributes no bindings.
 */
@Module
@InstallIn()
internal abstract class CheckInAuthModule
