/*
 * Renders one of several small pieces of UI, or performs one measurement, chosen by the integer
 * tag fixed at construction. Each call to invoke switches on that tag and casts its three untyped
 * arguments to whatever that branch needs, so callers must pass matching types or the cast throws
 * ClassCastException. Most branches take p2 as the Composer and p3 as an Int of flags; they then
 * either emit a text label, a progress indicator, an error text, a spacer or a location button, or
 * take the alternative call. Tag 21 alone treats its arguments as a measure scope, a measurable
 * and constraints and returns a layout result; every other branch returns Unit.
 */
package sellatec.feature.e_agreement.impl.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.h
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnitKt
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.errors.ErrorTextKt
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.feature.map.presentation.IndexedActionInvoker
import sellatec.feature.map.presentation.controls.MyLocationButtonKt
import sellatec.feature.partners_impl.presentation.PartnersScreenKt
import sellatec.feature.partners_impl.presentation.common.PartnersOfferKt

// Shared body of several composable lambdas; the tag selects which one runs.
class ComposableLambdaSwitch(val tag: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * p1 is read only by tags 9 and 13 to 16, as an AnimatedVisibilityScope, by tag 20, as a
   * Function0, and by tag 21, as a MeasureScope. Every other branch ignores it, so any value may
   * be passed there.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // The tag never changes after construction, so a given instance always runs the same branch;
    // any tag outside 0 to 28, negative ones included, falls to the else branch.
    when (this.tag) {
      0 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        // The first argument is the lowest flag bit. The second is false only when bit 4 is set
        // and bit 0 is clear: flags 0x10 give 16 and so false, while 0x11 give 17 and 0 give 0,
        // both true.
        if (!composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          // Runs only when the check above returns false; tag 0 has no other body, so it emits
          // nothing of its own.
          composer.G()
        }
        return Unit
      }

      // Same body as tag 0.
      1 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (!composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          composer.G()
        }
        return Unit
      }

      2 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          // The material3 text branches (tags 2, 4, 10, 11, 18, 19 and 22) differ only in the
          // string resource; tag 2 shows the skip label.
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.skip, composer)
          val textColor = Color.c
          // SizeKt.f is applied first with 1.0f, and PaddingKt.g then wraps its result with 16f
          // and 8f.
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          // The trailing integers 102261168, 48 and 258728 appear unchanged in every material3
          // text branch except tag 12, which also changes positional values.
          TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
            composer, 102261168, 48, 258728)
        } else {
          composer.G()
        }
        return Unit
      }

      // Never reads p3 and has no flag check, so the indicator call runs on every invocation,
      // unlike the text branches.
      3 -> {
        val composer = p2 as Composer
        // One value feeds both SizeKt.h and SizeKt.t, so both receive 32f.
        val size = 32f
        // Of the four padding floats only the second is non-zero, at 94f.
        ProgressIndicatorKt.a(PaddingKt.j(SizeKt.t(SizeKt.h(Modifier.Companion.a, size), size), 0.0f, 94f, 0.0f,
          0.0f, 13), ColorKt.ProgressColor, 4f, 0L, 0, composer, 390)
        return Unit
      }

      // Material3 text branch for the clear label.
      4 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.clear, composer)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
            composer, 102261168, 48, 258728)
        } else {
          composer.G()
        }
        return Unit
      }

      // Only branch that shows the back label.
      5 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.back, composer)
          val letterSpacing = TextUnitKt.b(0.15)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          // The androidx.compose.material TextKt takes one more null before the composer than the
          // material3 call; its trailing integers 12783024, 6 and 129360 are shared with tags 6, 8
          // and 17.
          androidx.compose.material.TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
            false, 0, 0, null, null, composer, 12783024, 6, 129360)
        } else {
          composer.G()
        }
        return Unit
      }

      // Material text branch for the skip label; tag 2 shows the same resource through material3.
      6 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.skip, composer)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          androidx.compose.material.TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
            false, 0, 0, null, null, composer, 12783024, 6, 129360)
        } else {
          composer.G()
        }
        return Unit
      }

      // Same body as tag 3.
      7 -> {
        val composer = p2 as Composer
        val size = 32f
        ProgressIndicatorKt.a(PaddingKt.j(SizeKt.t(SizeKt.h(Modifier.Companion.a, size), size), 0.0f, 94f, 0.0f,
          0.0f, 13), ColorKt.ProgressColor, 4f, 0L, 0, composer, 390)
        return Unit
      }

      // Material text branch for the clear label; identical to tag 17.
      8 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.clear, composer)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          androidx.compose.material.TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
            false, 0, 0, null, null, composer, 12783024, 6, 129360)
        } else {
          composer.G()
        }
        return Unit
      }

      9 -> {
        // p1 must be an AnimatedVisibilityScope here, or the cast throws.
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        // p3 is cast to a nullable Int, so a null third argument passes the cast rather than
        // throwing there. The escaped dollar signs keep the literal from being read as a string
        // template.
        val message = BottomSheetUtils.checkedStringResource(p3 as Int?, scope,
          "\$this\$AnimatedVisibility", ru.telnotro.lukoilmobileapp.R.string.no_less_value_error,
          composer)
        // Full-width modifier, padded below with 16f on both sides and 8f on the second side.
        val modifier = SizeKt.f(Modifier.Companion.a, 1.0f)
        val horizontalPadding = 16f
        // Unlike tags 13 to 16, which pass 2 and a null modifier, this call passes 0 and a built
        // padded modifier.
        ErrorTextKt.ErrorText(0, 0, composer, PaddingKt.j(modifier, horizontalPadding, 8f, horizontalPadding, 0.0f, 8), message)
        return Unit
      }

      // Material3 text branch for the confirm label.
      10 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.confirm, composer)
          val letterSpacing = TextUnitKt.b(0.15)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
            composer, 102261168, 48, 258728)
        } else {
          composer.G()
        }
        return Unit
      }

      // Material3 text branch for the clear label; tags 18 and 19 have the same body apart from
      // the order of the local values.
      11 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.clear, composer)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
            composer, 102261168, 48, 258728)
        } else {
          composer.G()
        }
        return Unit
      }

      // The only material3 text branch that differs in more than the resource.
      12 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.confirm, composer)
          // Uses PaddingKt.h with 0f, 8f and 1 instead of PaddingKt.g with 16f and 8f.
          val modifier = PaddingKt.h(SizeKt.f(Modifier.Companion.a, 1.0f), 0.0f, 8f, 1)
          val textColor = Color.c
          val weight = FontWeight.e
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          // Passes 2 and 1 where the other material3 branches pass 0 and 0, with trailing integers
          // 25008 and 238248 instead of 48 and 258728.
          TextKt.b(text, modifier, textColor, fontSize, weight, TextUnitKt.b(0.15), TextAlign(3), lineHeight, 2, false, 1, 0, null,
            composer, 102261168, 25008, 238248)
        } else {
          composer.G()
        }
        return Unit
      }

      // Tags 13, 14 and 16 have identical bodies showing the email error resource; tag 15 differs
      // only in its resource.
      13 -> {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        ErrorTextKt.ErrorText(0, 2, composer, null,
          BottomSheetUtils.checkedStringResource(p3 as Int?, scope,
            "\$this\$AnimatedVisibility", ru.telnotro.lukoilmobileapp.R.string.email_holder_error,
            composer))
        return Unit
      }

      14 -> {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        ErrorTextKt.ErrorText(0, 2, composer, null,
          BottomSheetUtils.checkedStringResource(p3 as Int?, scope,
            "\$this\$AnimatedVisibility", ru.telnotro.lukoilmobileapp.R.string.email_holder_error,
            composer))
        return Unit
      }

      // Same shape as tag 13, but resolves the phone_incorrect resource.
      15 -> {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        ErrorTextKt.ErrorText(0, 2, composer, null,
          BottomSheetUtils.checkedStringResource(p3 as Int?, scope,
            "\$this\$AnimatedVisibility", ru.telnotro.lukoilmobileapp.R.string.phone_incorrect,
            composer))
        return Unit
      }

      16 -> {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        ErrorTextKt.ErrorText(0, 2, composer, null,
          BottomSheetUtils.checkedStringResource(p3 as Int?, scope,
            "\$this\$AnimatedVisibility", ru.telnotro.lukoilmobileapp.R.string.email_holder_error,
            composer))
        return Unit
      }

      // Same body as tag 8.
      17 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.clear, composer)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          androidx.compose.material.TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0,
            false, 0, 0, null, null, composer, 12783024, 6, 129360)
        } else {
          composer.G()
        }
        return Unit
      }

      // Same output as tag 11; only the order of the local values differs.
      18 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.clear, composer)
          val letterSpacing = TextUnitKt.b(0.15)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
            composer, 102261168, 48, 258728)
        } else {
          composer.G()
        }
        return Unit
      }

      // Same body as tag 18.
      19 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.clear, composer)
          val letterSpacing = TextUnitKt.b(0.15)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
            composer, 102261168, 48, 258728)
        } else {
          composer.G()
        }
        return Unit
      }

      20 -> {
        // p1 must be a Function0 here; it is the callback handed on to the button.
        val function = p1 as Function0<*>
        val composer = p2 as Composer
        var intValue = p3 as Int
        // When bits 1 and 2 of the flags are both clear, one of them is filled in from
        // composer.B(function): 4 when it returns true, 2 otherwise. With p3 = 0 and B true, the
        // flags become 4.
        if ((intValue and 6) == 0) {
          intValue = intValue or if (composer.B(function)) 4 else 2
        }
        // Uses mask 0x13 against 18, unlike the 0x11 and 16 check in other branches. Flags 0x12
        // give 18 and so false; flags 0x14 give 0x10 and so true.
        if (composer.q(intValue and 1, (intValue and 0x13) != 18)) {
          // Masks bits 1 to 3 and is true only when bit 2 alone among them is set: flags 4 give
          // true, while 2 or 6 give false.
          val functionChanged = (intValue and 0xe) == 4
          // The value from composer.z is untyped and is compared by identity with
          // Composer.Companion.a below.
          var onClick = composer.z()
          // Re-create the click action when the callback changed or nothing is remembered yet
          if (functionChanged || onClick === Composer.Companion.a) {
            // The new invoker gets index 0 and the current callback; it is handed to composer.r
            // before use.
            onClick = IndexedActionInvoker(0, function)
            composer.r(onClick)
          }
          // The cast back to Function0 is needed because the stored value may come from
          // composer.z, which is untyped.
          MyLocationButtonKt.MyLocationButton(onClick as Function0<*>, composer, 0)
        } else {
          composer.G()
        }
        return Unit
      }

      21 -> {
        // The only branch whose arguments are layout types rather than a Composer and flags.
        val scope = p1 as MeasureScope
        val measurable = p2 as Measurable
        val constraints = p3 as Constraints
        // Measures once, passing constraints.a as the only argument.
        val placeable: Placeable = measurable.S(constraints.a)
        val height = placeable.b
        // Integer division truncates: a height of 6 gives 1, and a height of 3 gives 0.
        val quarterHeight = height / 4
        // Widen by a quarter of the height, but never narrower than the height
        val width = Math.max(placeable.a + quarterHeight, height)
        // Reads the same value as height, so the layout height always equals the measured one.
        val layoutHeight = placeable.b
        // The placement value is built from the final width, 5 and the placeable, and is passed
        // last to g1.
        val placement = h(width, 5, placeable)
        // The only branch that returns something other than Unit; no alignment lines are supplied,
        // just an empty map.
        return scope.g1(width, layoutHeight, emptyMap(), placement)
      }

      // Material3 text branch for the apply_for label.
      22 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val text = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.apply_for, composer)
          val textColor = Color.c
          val modifier = PaddingKt.g(SizeKt.f(Modifier.Companion.a, 1.0f), 16f, 8f)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          TextKt.b(text, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
            composer, 102261168, 48, 258728)
        } else {
          composer.G()
        }
        return Unit
      }

      23 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          // Composer comes first in this call, then a modifier with SizeKt.h at 12f.
          SpacerKt.a(composer, SizeKt.h(Modifier.Companion.a, 12f))
        } else {
          composer.G()
        }
        return Unit
      }

      // Tags 24 to 28 share one shape: material TextKt with color 0L and a null alignment where
      // others pass Color.c and TextAlign(3). Their padding is applied directly to the companion
      // modifier with no full-width call.
      24 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val modifier = PaddingKt.h(Modifier.Companion.a, 0.0f, 8f, 1)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          val weight = FontWeight.e
          // The trailing integers 12782640, 6 and 129876 are shared by all five of these branches.
          androidx.compose.material.TextKt.b(StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.confirm,
            composer), modifier, 0L, fontSize, weight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer,
            12782640, 6, 129876)
        } else {
          composer.G()
        }
        return Unit
      }

      // Same shape as tag 24, but shows the skip label.
      25 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val modifier = PaddingKt.h(Modifier.Companion.a, 0.0f, 8f, 1)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          val weight = FontWeight.e
          androidx.compose.material.TextKt.b(StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.skip,
            composer), modifier, 0L, fontSize, weight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer,
            12782640, 6, 129876)
        } else {
          composer.G()
        }
        return Unit
      }

      // Same shape as tag 24, but shows the enable label.
      26 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val modifier = PaddingKt.h(Modifier.Companion.a, 0.0f, 8f, 1)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          val weight = FontWeight.e
          androidx.compose.material.TextKt.b(StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.enable,
            composer), modifier, 0L, fontSize, weight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer,
            12782640, 6, 129876)
        } else {
          composer.G()
        }
        return Unit
      }

      // Tags 27 and 28 have identical bodies, both showing the further label.
      27 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val modifier = PaddingKt.h(Modifier.Companion.a, 0.0f, 8f, 1)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          val weight = FontWeight.e
          androidx.compose.material.TextKt.b(StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.further,
            composer), modifier, 0L, fontSize, weight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer,
            12782640, 6, 129876)
        } else {
          composer.G()
        }
        return Unit
      }

      // Same body as tag 27.
      28 -> {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          val modifier = PaddingKt.h(Modifier.Companion.a, 0.0f, 8f, 1)
          val fontSize = TextUnitKt.c(16)
          val lineHeight = TextUnitKt.c(20)
          val letterSpacing = TextUnitKt.b(0.15)
          val weight = FontWeight.e
          androidx.compose.material.TextKt.b(StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.further,
            composer), modifier, 0L, fontSize, weight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer,
            12782640, 6, 129876)
        } else {
          composer.G()
        }
        return Unit
      }

      else -> {
        // Handles every tag not matched above, not only the next one in sequence.
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
          // The title is emitted before the offer, and both receive 0 as their integer argument.
          PartnersScreenKt.PromotedTitle(0, composer)
          PartnersOfferKt.PartnersOffer(null, composer, 0)
        } else {
          composer.G()
        }
        return Unit
      }
    }
  }
}
