package sellatec.feature.cards.impl.presentation.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectLoyaltyCardViewModel_Factory implements Factory<SelectLoyaltyCardViewModel> {
  @Override
  public SelectLoyaltyCardViewModel get() {
    throw null;
  }
}
