package sellatec.feature.products.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
    @Override
    public ProductsViewModel get() {
        throw null;
    }
}
