package sellatec.feature.fueling.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Dagger module for the fueling feature; it declares no bindings.
 */
@Module
@InstallIn()
abstract class FuelingModule{

}
