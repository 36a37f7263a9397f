/*
 * Recomposition restart callback for six composables of the card feature: three constructors pack
 * a view model and up to two lambdas into generic slots, and invoke casts the slots back and calls
 * the composable picked by kind. The slot layout depends on the constructor, so a kind must be
 * paired with the constructor that stores its types; otherwise the casts in invoke fail with
 * ClassCastException.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts one of the card screens or rules bottom sheets on recomposition;
 * {@link #kind} selects which one.
 */
public final class AuthScreenContent2 implements Function2 {
   public final int kind;
   /**
    * Holds the view model for kinds 0, 3, 4 and the default, but the composable content lambda for
    * kinds 1 and 2.
    */
   public final Object primary;
   public final Function0 action;
   /**
    * Holds the second callback for kinds 0, 3, 4 and the default, but the view model for kinds 1
    * and 2.
    */
   public final Object secondary;

   /**
    * Layout for the rules bottom sheets, kinds 0, 4 and any kind above 4: view model in primary,
    * then the two callbacks; changed is dropped.
    */
   public AuthScreenContent2(ViewModel viewModel, Function0 function, Function0 secondFunction, int changed, int kind) {
      this.kind = kind;
      this.primary = viewModel;
      this.action = function;
      this.secondary = secondFunction;
   }

   /**
    * Layout for the SMS screens, kinds 1 and 2: the action, the content lambda in primary and the
    * view model in secondary.
    */
   public AuthScreenContent2(Function0 function, Function content, ViewModel viewModel, int changed, int kind) {
      this.kind = kind;
      this.action = function;
      this.primary = content;
      this.secondary = viewModel;
   }

   /**
    * Fixes kind 3 for the limit screen, with the view model in primary and the second action in
    * secondary.
    */
   public AuthScreenContent2(Function0 action, Function0 secondAction, CardsLimitViewModel viewModel, int changed) {
      this.kind = 3;
      this.action = action;
      this.secondary = secondAction;
      this.primary = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            ActivateCardViewModel viewModel = (ActivateCardViewModel) this.primary;
            Function0 secondAction = (Function0) this.secondary;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            ActivateRulesBottomSheetKt.ActivateRulesBottomSheet(viewModel, action, secondAction, composer, flags);
            break;
         }
         case 1: {
            Function2 content = (Function2) this.primary;
            AuthSmsViewModel viewModel = (AuthSmsViewModel) this.secondary;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            AuthSmsScreenKt.AuthSmsScreen(action, content, viewModel, composer, flags);
            break;
         }
         case 2: {
            Function3 content = (Function3) this.primary;
            CardSmsViewModel viewModel = (CardSmsViewModel) this.secondary;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            CardSmsScreenKt.CardSmsScreen(action, content, viewModel, composer, flags);
            break;
         }
         case 3: {
            Function0 secondAction = (Function0) this.secondary;
            CardsLimitViewModel viewModel = (CardsLimitViewModel) this.primary;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            CardsLimitScreenKt.CardsLimitScreen(action, secondAction, viewModel, composer, flags);
            break;
         }
         case 4: {
            CreateVirtualCardViewModel viewModel = (CreateVirtualCardViewModel) this.primary;
            Function0 secondAction = (Function0) this.secondary;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            CreateRulesBottomSheetKt.CreateRulesBottomSheet(viewModel, action, secondAction, composer, flags);
            break;
         }
         // Any kind that is not 0 to 4 lands here and renders the register rules sheet.
         default: {
            RegisterCardViewModel viewModel = (RegisterCardViewModel) this.primary;
            Function0 secondAction = (Function0) this.secondary;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            RegisterRulesBottomSheetKt.RegisterRulesBottomSheet(viewModel, action, secondAction, composer, flags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
