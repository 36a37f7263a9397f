package sellatec.feature.menu.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for MenuViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  @Override
  public MenuViewModel get() {
    throw null;
  }
}
