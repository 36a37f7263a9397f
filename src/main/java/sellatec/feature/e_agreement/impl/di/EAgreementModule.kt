package sellatec.feature.e_agreement.impl.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(
)
abstract class EAgreementModule
