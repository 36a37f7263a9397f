/*
 * Acts as one single-argument callback whose behaviour is chosen by the kind code a and applied to
 * the target b and the call argument. Kind 0 builds the tooltip's onDispose result, and kind 1
 * applies semantics through a ParentSemanticsNode. Codes not otherwise matched place a Placeable
 * at the origin. Each branch casts b and the argument to fixed types, so a mismatch fails with
 * ClassCastException.
 */
package androidx.compose.material3.internal

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared single-argument callback, selected by [a], acting on [b].
 */
class d(@JvmField val a: Int, @JvmField val b: Any?) : Function1<Any?, Any?> {

    constructor(scope: MeasureScope, node: DraggableAnchorsNodeV2, placeable: Placeable) : this(2, scope)

    override fun invoke(arg: Any?): Any? {
        val target = b
        return when (a) {
            0 -> {
                val state = target as TooltipState
                // The scope argument is cast but not otherwise used. The branch's value is the
                // onDispose object built from the tooltip state.
                arg as DisposableEffectScope
                `BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1`(state)
            }
            1 -> {
                // Applies the parent's semantics to the given node and stops traversal
                val receiver = target as SemanticsPropertyReceiver
                val node = arg as ParentSemanticsNode
                // p is set before o runs against the receiver, and X() is then called on whatever
                // DelegatableNodeKt.g returns for this node.
                node.p = true
                node.o.invoke(receiver)
                DelegatableNodeKt.g(node).X()
                false
            }
            2 -> {
                val scope = target as MeasureScope
                arg as Placeable.PlacementScope
                if (scope.y0()) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            else -> {
                val placeable = target as Placeable
                val scope = arg as Placeable.PlacementScope
                // Places the placeable at offset (0, 0) in the given placement scope. The
                // callback's result is Unit.
                Placeable.PlacementScope.k(scope, placeable, 0, 0)
                Unit
            }
        }
    }
}
