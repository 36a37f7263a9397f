package androidx.compose.animation.core

import androidx.navigation.NavOptionsBuilder
import sellatec.core.common.api.models.CountryCode

// Forwards the argument to [target] in one of several ways, chosen by [kind].
class ArgumentForwarder(
    @JvmField val kind: Int,
    @JvmField val target: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
                    0 -> return target!!(arg as Long)
                    1 -> {
                        val flag = arg as Boolean
                        target!!(flag)
                        Unit
                    }
                    2 -> {
                        // Keeps the copied exception only if its message still matches the original.
                        val throwable = arg as Throwable
                        var result: Any?
                        try {
                            val copy = target!!(throwable) as Throwable
                            result = copy
                            // The copy is kept when its message equals the original's message or
                            // the original's toString(); otherwise the result is null.
                            if (throwable.message != copy.message) {
                                if (copy.message != throwable.toString()) {
                                    result = null
                                }
                            }
                        } catch (e: Throwable) {
                            // Any failure inside target yields null instead of propagating.
                            result = null
                        }
                        result as Throwable?
                    }
                    3 -> {
                        val code = arg as CountryCode
                        target!!(code)
                        Unit
                    }
                    4 -> {
                        val code = arg as CountryCode
                        target!!(code)
                        Unit
                    }
                    5 -> {
                        // Unlike the other String cases, a null argument is passed on to target here.
                        val text = arg as String?
                        target!!(text)
                        Unit
                    }
                    6 -> {
                        val text = arg as String
                        target!!(text)
                        Unit
                    }
                    7 -> {
                        val builder = arg as NavOptionsBuilder
                        // target may be null in this case, whereas the other cases throw through target!!.
                        target?.invoke(builder)
                        // This is set after target runs, so target cannot leave it false.
                        builder.launchSingleTop = true
                        Unit
                    }
                    else -> {
                        val text = arg as String
                        target!!(text)
                        Unit
                    }
                }
    }
}
