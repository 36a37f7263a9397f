package sellatec.feature.account_deletion.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so app-wide; it declares no bindings itself.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountDeletionModule
