/*
 * Serves as one Function3 with two behaviours, fixed by the constructor that built it: the Shape
 * constructor sets kind 0 and the LinearGradient constructor sets kind 1. Both store a fraction in
 * b and a height in c. Kind 0 is a layout measure block: it measures the child once and reports
 * the placeable's own size, while a d(...) block handles placement. Kind 1 is a composable body
 * inside a BoxWithConstraints. It emits a column holding a gradient bar scaled by the available
 * width, then a row with a block, a spacer and a weighted line, all filled with the same gradient
 * and rounded corners.
 */
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import helpers.ComposeNodeHelper
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

/**
 * Shared three-argument callback: kind 0 measures and places the indicator,
 * kind 1 draws a gradient placeholder block.
 */
class b_2 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind code, set only by the constructors: 0 selects the measure branch, and any other value
     * selects the drawing branch.
     */
    @JvmField
    val a: Int

    /**
     * Fraction: kind 0 passes it to the placement block, and kind 1 multiplies it by the available
     * max width for the first bar.
     */
    @JvmField
    val b: Float

    /**
     * Height: kind 0 passes it to the placement block, and kind 1 uses it for the row's block and
     * line.
     */
    @JvmField
    val c: Float

    /**
     * Holds a Shape for kind 0 or a LinearGradient for kind 1. invoke casts it according to a, so
     * the pairing set by the constructors must hold.
     */
    @JvmField
    val d: Any?

    constructor(b: Float, c: Float, d: Shape) {
        a = 0
        this.b = b
        this.c = c
        this.d = d
    }

    constructor(b: Float, d: LinearGradient, c: Float) {
        a = 1
        this.b = b
        this.d = d
        this.c = c
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val kind = a
        val height = c
        val payload = d
        val fraction = b
        when (kind) {
            0 -> {
                val shape = payload as Shape
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The child is measured once with the incoming constraints. The layout size is
                // taken directly from the placeable's a and b, so fraction, height and shape reach
                // only the block built by d.
                val placeable = measurable.S(constraints)
                return MeasureScope.H1(
                    scope,
                    placeable.a,
                    placeable.b,
                    androidx.compose.material3.pulltorefresh.d(placeable, fraction, height, shape)
                )
            }
            else -> {
                val gradient = payload as LinearGradient
                val scope = first as BoxWithConstraintsScope
                val composer = second as Composer
                var changed = third as Int
                // Bits under mask 6 hold the scope's change state. When they are unset, N(scope)
                // fills them with 4 if the scope changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.N(scope)) 4 else 2
                }
                // The body is skipped only when q allows it. Example: changed = 2 gives changed
                // and 0x13 = 2, which is not 18, so the body runs. changed = 18 with bit 1 clear
                // lets the composer skip and call G().
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    // maxWidth is read once from the constraints scope and used only with the
                    // fraction for the first bar.
                    val maxWidth = scope.d()
                    val companion = Modifier.Companion
                    val columnModifier = SizeKt.e(companion, 1.0f)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    // The key hash, local map and materialized modifier are captured before the
                    // node starts, because they are written into the node right after it is
                    // created or reused.
                    val columnKeyHash = composer.m().hashCode()
                    val columnLocalMap = composer.o()
                    val columnMaterialized = ComposedModifierKt.d(composer, columnModifier)
                    val constructor = ComposeUiNode.Companion.b
                    // Emitting a node needs an applier. Without one, ComposablesKt.b() runs and a
                    // NullPointerException ends the call.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Emits the column node
                    composer.E()
                    // While the composer is inserting, a new node is built from constructor;
                    // otherwise p() reuses the existing node.
                    if (composer.f()) {
                        composer.F(constructor)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.a(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.a(composer, columnLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only when inserting or when the stored hash differs,
                    // so recomposing with the same key leaves it untouched.
                    if (composer.f() || composer.z() != columnKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.a(composer, columnMaterialized, setModifier)
                    // Example: with maxWidth 300 and fraction 0.5, SizeKt.h receives 150 for the
                    // first bar.
                    val blockModifier = SizeKt.h(SizeKt.f(companion, 1.0f), maxWidth * fraction)
                    // The same radius of 4 rounds all three gradient blocks.
                    val cornerRadius = 4f
                    BoxKt.a(BackgroundKt.a(blockModifier, gradient, RoundedCornerShapeKt.c(cornerRadius), 4), composer, 0)
                    val rowModifier = BottomSheetUtils.spacerThenFillMaxWidth(companion, 12, composer, companion, 1.0f)
                    // The row repeats the column's emission steps with its own policy, key hash,
                    // local map and modifier, and reuses the same setter references.
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocalMap = composer.o()
                    val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Emits the row node
                    composer.E()
                    if (composer.f()) {
                        composer.F(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, rowPolicy, setMeasurePolicy)
                    Updater.a(composer, rowLocalMap, setLocalMap)
                    if (composer.f() || composer.z() != rowKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.a(composer, rowMaterialized, setModifier)
                    // Draws a block sized by c, then an 8-unit spacer, then a line of height c
                    // that takes the remaining row width through weight 1 with fill true.
                    BoxKt.a(BackgroundKt.a(SizeKt.o(companion, height), gradient, RoundedCornerShapeKt.c(cornerRadius), 4), composer, 0)
                    SpacerKt.a(composer, SizeKt.t(companion, 8f))
                    val lineModifier = SizeKt.h(companion, height)
                    BoxKt.a(
                        BackgroundKt.a(
                            RowScopeInstance.c(lineModifier, 1.0f, true),
                            gradient,
                            RoundedCornerShapeKt.c(cornerRadius),
                            4
                        ),
                        composer,
                        0
                    )
                    // Two end calls close the row and then the column, matching the two nodes
                    // started above, so the composer's nesting stays balanced.
                    composer.s()
                    composer.s()
                } else {
                    // On the skipped path, G() lets the composer keep this group's earlier output
                    // unchanged.
                    composer.G()
                }
                return Unit
            }
        }
    }
}
