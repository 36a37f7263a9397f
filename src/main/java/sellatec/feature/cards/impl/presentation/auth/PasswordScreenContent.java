/*
 * Recomposition restart callback shared by three screens: each constructor packs its own mix of
 * lambdas, a view model or strings into four Object slots plus three actions and fixes the kind,
 * and invoke casts the slots back by kind before calling the screen. Only the constructors set the
 * final kind field, so for any instance built here the kind and the slot types match and the casts
 * hold.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import sellatec.feature.settings.impl.presentation.PersonalDataKt;

/**
 * Restarts the card password screen (kind 0), the connect-by-card-number
 * screen (kind 1) or the personal data screen (other kinds) on recomposition.
 */
public final class PasswordScreenContent implements Function2 {
   public final int kind;
   /**
    * Typed Function5, Function3 or String depending on the constructor.
    */
   public final Object content;
   /**
    * Function4 for kinds 0 and 1, a String for kind 2.
    */
   public final Object secondaryContent;
   /**
    * Function1 for kinds 0 and 1, a String for kind 2.
    */
   public final Object handler;
   /**
    * The AuthCardPasswordViewModel, the ConnectByCardNumberViewModel, or a fourth String.
    */
   public final Object model;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final Function0 thirdAction;

   /**
    * Kind 0: first action, five-argument content, second and third actions, four-argument content,
    * handler and view model, all stored for AuthCardPasswordScreen; changed is dropped.
    */
   public PasswordScreenContent(Function0 firstAction, Function5 content, Function0 secondAction, Function0 thirdAction, Function4 secondaryContent, Function1 handler, AuthCardPasswordViewModel model, int changed) {
      this.kind = 0;
      this.firstAction = firstAction;
      this.content = content;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.secondaryContent = secondaryContent;
      this.handler = handler;
      this.model = model;
   }

   /**
    * Kind 1: the handler comes first here, matching the order ConnectByCardNumberScreen takes.
    */
   public PasswordScreenContent(Function1 handler, Function4 secondaryContent, Function3 content, Function0 firstAction, Function0 secondAction, Function0 thirdAction, ConnectByCardNumberViewModel model, int changed) {
      this.kind = 1;
      this.handler = handler;
      this.secondaryContent = secondaryContent;
      this.content = content;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.model = model;
   }

   /**
    * Kind 2: four strings fill the Object slots in order, then the three actions.
    */
   public PasswordScreenContent(String content, String secondaryContent, String handler, String model, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
      this.kind = 2;
      this.content = content;
      this.secondaryContent = secondaryContent;
      this.handler = handler;
      this.model = model;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      switch (kind) {
         case 0:
         {
            Function5 bodyA = (Function5) this.content;
            Function4 bodyB = (Function4) this.secondaryContent;
            Function1 bodyC = (Function1) this.handler;
            AuthCardPasswordViewModel viewModel = (AuthCardPasswordViewModel) this.model;
            AuthCardPasswordScreenKt.AuthCardPasswordScreen(this.firstAction, bodyA, this.secondAction, this.thirdAction, bodyB, bodyC, viewModel, composer, flags);
         } break;
         case 1: {
            Function1 bodyC = (Function1) this.handler;
            Function4 bodyB = (Function4) this.secondaryContent;
            Function3 bodyA = (Function3) this.content;
            ConnectByCardNumberViewModel viewModel = (ConnectByCardNumberViewModel) this.model;
            // Arguments go in the order handler, secondary content, content, then the actions,
            // unlike kind 0, which starts with the first action.
            ConnectByCardNumberScreenKt.ConnectByCardNumberScreen(bodyC, bodyB, bodyA, this.firstAction, this.secondAction, this.thirdAction, viewModel, composer, flags);
         }
         break;
         // Reached only by kind 2, as no constructor sets any other value.
         default: {
            // personal data
            String firstText = (String) this.content;
            String secondText = (String) this.secondaryContent;
            String thirdText = (String) this.handler;
            String fourthText = (String) this.model;
            // The four strings go in the order content, secondary, handler, model, the same order
            // the kind 2 constructor stored them.
            PersonalDataKt.PersonalData(
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    this.firstAction,
                    this.secondAction,
                    this.thirdAction,
                    composer,
                    flags);
         } break;
      }

      return Unit.INSTANCE;
   }
}
