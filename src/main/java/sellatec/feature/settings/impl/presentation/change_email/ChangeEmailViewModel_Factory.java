package sellatec.feature.settings.impl.presentation.change_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that the view model component asks for ChangeEmailViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  @Override
  public ChangeEmailViewModel get() {
    throw null;
  }
}
