package sellatec.feature.products.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Fixed value 0; the annotated class itself serves as the lazy map key.
     */
    public static final int key = 0;
}
