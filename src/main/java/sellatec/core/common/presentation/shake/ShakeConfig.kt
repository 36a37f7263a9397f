/*
 * Holds the amounts a shake applies, each multiplied by an animated value between -1 and 1. It
 * also holds the swing count, the spring stiffness (intensity) and whether the +1 swings use a
 * spring or a fixed tween. Equality and hashing cover every field plus the creation timestamp
 * trigger, so configs built in different milliseconds are never equal.
 */
package sellatec.core.common.presentation.shake

class ShakeConfig(
    val intensity: Float,
    val scaleX: Float = 0f,
    val scaleY: Float = 0f,
    val iterations: Int = 4,
    val animationType: AnimationType = AnimationType.SPRING,
    val rotate: Float = 0f,
    val rotateY: Float = 0f,
    val translateX: Float = 0f,
    val translateY: Float = 0f
) {
    /**
     * The timestamp is captured at construction and makes otherwise identical configs distinct, so
     * the LaunchedEffect in Modifier.shake restarts for each new one.
     */
    val trigger: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShakeConfig) return false
        // Floats are compared with compareTo, so NaN equals NaN and 0f differs from -0f, which
        // matches the Float.hashCode values below.
        return iterations == other.iterations &&
            intensity.compareTo(other.intensity) == 0 &&
            rotate.compareTo(other.rotate) == 0 &&
            0f.compareTo(0f) == 0 &&
            rotateY.compareTo(other.rotateY) == 0 &&
            scaleX.compareTo(other.scaleX) == 0 &&
            scaleY.compareTo(other.scaleY) == 0 &&
            translateX.compareTo(other.translateX) == 0 &&
            translateY.compareTo(other.translateY) == 0 &&
            animationType == other.animationType &&
            trigger == other.trigger
    }

    override fun hashCode(): Int {
        var result = iterations.hashCode()
        result = 31 * result + intensity.hashCode()
        result = 31 * result + rotate.hashCode()
        result = 31 * result + 0f.hashCode()
        result = 31 * result + rotateY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translateX.hashCode()
        result = 31 * result + translateY.hashCode()
        result = 31 * result + animationType.hashCode()
        result = 31 * result + trigger.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShakeConfig(iterations=$iterations, intensity=$intensity, rotate=$rotate, rotateX=${0f}, rotateY=$rotateY, scaleX=$scaleX, scaleY=$scaleY, translateX=$translateX, translateY=$translateY, animationType=$animationType, trigger=$trigger)"
    }
}

enum class AnimationType { SPRING, TWEEN }
