/*
 * One Function2 class that, depending on mode, replays either of two composables. With mode 0 it
 * draws a PromoSnippetItem; with any other mode it runs OutAppRouter. The three Object slots are
 * cast according to mode. The caller must therefore supply them in matching order and types, or
 * invoke throws ClassCastException.
 */
package sellatec.feature_promo_impl.presentation.snippet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.sellatec.b2c.ui.routing.RoutingKt;
import ru.sellatec.b2c.ui.routing.RoutingViewModel;

 public final class PromoSnippetSwitchContent implements Function2 {
   /**
    * Only 0 is tested for; any other value selects the routing branch.
    */
   public final int mode;
   /**
    * Holds the item data in mode 0 and the Flow otherwise; second and third follow the same
    * per-mode order.
    */
   public final Object first;
   public final Object second;
   public final Object third;

    // The first argument is not used; mode selects which composable is invoked.
    public PromoSnippetSwitchContent(final int caseIndex, int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      switch (this.mode) {
          case 0 -> {
              PromoSnippetItemData item = (PromoSnippetItemData) first;
              Modifier modifier = (Modifier) second;
              Function1 onClick = (Function1) third;
              // updateChangedFlags(1) sets only bit 1 and records no argument changes. This call
              // takes no default mask, unlike OutAppRouter below, which gets a trailing 0.
              PromoSnippetItemKt.PromoSnippetItem(item, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
              return Unit.INSTANCE;
          }

          // Reached for every non-zero mode, such as 1 or -3. The slots are then expected to hold
          // a Flow, a NavHostController and a RoutingViewModel.
          default -> {
              Flow flow = (Flow) first;
              NavHostController navController = (NavHostController) second;
              RoutingViewModel viewModel = (RoutingViewModel) third;
              RoutingKt.OutAppRouter(flow, navController, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
              return Unit.INSTANCE;
          }
      }
   }
}
