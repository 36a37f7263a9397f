/*
 * Holds the arguments of one CountryRow call and repeats that call each time it is invoked with a
 * Composer. The arguments are the search query, the country, whether the row is enabled and the
 * selection callback.
 */
package sellatec.core.common.presentation.bottomsheet;

import sellatec.core.network.api.common.region.models.CountryCode;

public final class PhoneRegionBottomSheetContent implements kotlin.jvm.functions.Function2 {
    public final String query;
    public final CountryCode countryCode;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onRegionSelected;
    public PhoneRegionBottomSheetContent(java.lang.String query, CountryCode countryCode, boolean enabled, kotlin.jvm.functions.Function1 onRegionSelected, int changed) {
        this.query = query;
        this.countryCode = countryCode;
        this.enabled = enabled;
        this.onRegionSelected = onRegionSelected;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changedBoxed = (Integer) changedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        changedBoxed.intValue();
        // The mask is the fixed value 49 on every call, independent of the constructor arguments
        // and of the Int given to invoke, so each repeat call hands CountryRow the same flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        PhoneRegionBottomSheetKt.CountryRow(this.query, this.countryCode, this.enabled, this.onRegionSelected, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
