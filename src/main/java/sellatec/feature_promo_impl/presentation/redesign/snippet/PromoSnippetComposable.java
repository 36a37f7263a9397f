/*
 * Captures every argument of one PromoSnippet call so it can be replayed later through a
 * (Composer, changed) function. This is the shape Compose uses to restart a composable scope.
 * invoke passes the stored values back to PromoSnippetKt.PromoSnippet unchanged, along with the
 * Composer it receives.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoSnippetComposable implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final Function0 navigateCoupons;
   public final Function2 onItemClick;
   public final long refreshInterval;
   public final Function0 onShowAllButtonClick;
   public final Function1 onStatusChange;
   public final PromoSnippetViewModel viewModel;
   /**
    * Change bitmask from the original call. invoke ORs in bit 1 before passing it through
    * updateChangedFlags, so a stored 4 goes in as 5.
    */
   public final int changedFlags;

   public PromoSnippetComposable(Modifier modifier, String title, Function0 navigateCoupons, Function2 onItemClick, long refreshInterval, Function0 onShowAllButtonClick, Function1 onStatusChange, PromoSnippetViewModel viewModel, int changedFlags) {
      this.modifier = modifier;
      this.title = title;
      this.navigateCoupons = navigateCoupons;
      this.onItemClick = onItemClick;
      this.refreshInterval = refreshInterval;
      this.onShowAllButtonClick = onShowAllButtonClick;
      this.onStatusChange = onStatusChange;
      this.viewModel = viewModel;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The incoming changed value is ignored because the stored flags are used instead. The final
      // 0 sets no default-parameter bits, so every stored value is passed as given.
      PromoSnippetKt.PromoSnippet(this.modifier, this.title, this.navigateCoupons, this.onItemClick, this.refreshInterval, this.onShowAllButtonClick, this.onStatusChange, this.viewModel, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
      // Function2 must return an Object, so the composable call's result is reported as Unit.
      return Unit.INSTANCE;
   }
}
