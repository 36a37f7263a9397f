package androidx.compose.animation.core

import androidx.navigation.NavOptionsBuilder
import sellatec.core.common.api.models.CountryCode

// Forwards the argument to [b] in one of several ways, chosen by [a].
class j(
    @JvmField val a: Int,
    @JvmField val b: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (a) {
                    0 -> return b!!(obj as Long)
                    1 -> {
                        val flag = obj as Boolean
                        b!!(flag)
                        Unit
                    }
                    2 -> {
                        // Keeps the copied exception only if its message still matches the original.
                        val throwable = obj as Throwable
                        var result: Any?
                        try {
                            val result2 = b!!(throwable) as Throwable
                            result = result2
                            // The copy is kept when its message equals the original's message or
                            // the original's toString(); otherwise the result is null.
                            if (throwable.message != result2.message) {
                                if (result2.message != throwable.toString()) {
                                    result = null
                                }
                            }
                        } catch (e: Throwable) {
                            // Any failure inside b yields null instead of propagating.
                            result = null
                        }
                        result as Throwable?
                    }
                    3 -> {
                        val code = obj as CountryCode
                        b!!(code)
                        Unit
                    }
                    4 -> {
                        val code = obj as CountryCode
                        b!!(code)
                        Unit
                    }
                    5 -> {
                        // Unlike the other String cases, a null argument is passed on to b here.
                        val text = obj as String?
                        b!!(text)
                        Unit
                    }
                    6 -> {
                        val text = obj as String
                        b!!(text)
                        Unit
                    }
                    7 -> {
                        val builder = obj as NavOptionsBuilder
                        // b may be null in this case, whereas the other cases throw through b!!.
                        b?.invoke(builder)
                        // This is set after b runs, so b cannot leave it false.
                        builder.launchSingleTop = true
                        Unit
                    }
                    else -> {
                        val text = obj as String
                        b!!(text)
                        Unit
                    }
                }
    }
}
