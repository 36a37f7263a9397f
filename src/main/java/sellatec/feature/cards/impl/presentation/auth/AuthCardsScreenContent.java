/*
 * Recomposition restart callback that reruns AuthCardsScreen with the count, title, two flags and
 * click action captured when the object was built.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts the auth cards composable with its captured parameters on recomposition. */
public final class AuthCardsScreenContent implements Function2 {
   public final int count;
   public final String title;
   public final boolean enabled;
   public final boolean visible;
   public final Function0 onClick;

   /**
    * The changed argument is not stored; the flags passed on restart are computed in invoke
    * instead.
    */
   public AuthCardsScreenContent(int count, String title, boolean enabled, boolean visible, Function0 onClick, int changed) {
      this.count = count;
      this.title = title;
      this.enabled = enabled;
      this.visible = visible;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Flags always come from updateChangedFlags(1), so every rerun passes the same value and
      // changedArg plays no part.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      AuthCardsScreenKt.AuthCardsScreen(this.count, this.title, this.enabled, this.visible, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
