/*
 * Abstract Application base with an overridable weak reference to an AppActivity, so the activity
 * is not kept alive.
 */
package sellatec.core.common

import android.app.Application
import java.lang.ref.WeakReference
import sellatec.core.common.presentation.AppActivity

abstract class SellatecAppBase: Application() {

    open var appRef: WeakReference<AppActivity>? = null

}
