/*
 * Press-gesture scope that extends Density and declares two suspending members.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

interface PressGestureScope : Density {
    suspend fun Q0()

    suspend fun R()
}
