/*
 * Decodes map pin bitmaps from mipmap resources by BitmapType and keeps them in a shared LRU
 * cache, so a repeated lookup reuses the already decoded bitmap.
 */
package sellatec.feature.map.presentation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.collection.LruCache
import ru.telnotro.lukoilmobileapp.R

object PointPlaceMarkBitmapHolder {
    /**
     * With the default size of one per entry, this holds eight bitmaps, so all six pin types fit
     * without eviction.
     */
    private val cache = LruCache<BitmapType, Bitmap>(maxSize = 8)

    fun getBitmap(resources: Resources, bitmapType: BitmapType): Bitmap? =
        cache.get(bitmapType) ?: BitmapFactory.decodeResource(
            resources, when (bitmapType) {
                BitmapType.Default -> R.mipmap.ic_pin_station
                BitmapType.DefaultSelected -> R.mipmap.ic_pin_station_selected
                BitmapType.DefaultFavorite -> R.mipmap.ic_pin_favorite_station
                BitmapType.Repair -> R.mipmap.ic_pin_repair_station
                BitmapType.RepairSelected -> R.mipmap.ic_pin_repair_station_selected
                BitmapType.RepairFavorite -> R.mipmap.ic_pin_repair_favorite_station
            }
        )?.also {
            cache.put(bitmapType, it)
        }
}
