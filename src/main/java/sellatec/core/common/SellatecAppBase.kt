package sellatec.core.common

import android.app.Application
import java.lang.ref.WeakReference

abstract class SellatecAppBase: Application() {

    /**
     * Starts null, and a WeakReference can also return null once collected.
     */
    var appRef: WeakReference<SellatecAppBase>? = null

}
