/*
 * Supplies the user-location drawable as a MapKit image, identified by a string built from its
 * resource id; getImage decodes the bitmap from resources on each call.
 */
package sellatec.feature.map.presentation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.yandex.runtime.image.ImageProvider
import ru.telnotro.lukoilmobileapp.R

internal class ImageProviderImpl(private val resources: Resources) : ImageProvider(true) {
    private val resourceId = R.drawable.icon_user_location

    override fun getId(): String = "resource:$resourceId"

    override fun getImage(): Bitmap {
        return BitmapFactory.decodeResource(resources, resourceId)
    }
}
