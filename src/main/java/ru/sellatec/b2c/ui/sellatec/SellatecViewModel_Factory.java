package ru.sellatec.b2c.ui.sellatec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the view-model component uses to supply SellatecViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellatecViewModel_Factory implements Factory<SellatecViewModel> {
  @Override
  public final SellatecViewModel get() {
    throw null;
  }
}
