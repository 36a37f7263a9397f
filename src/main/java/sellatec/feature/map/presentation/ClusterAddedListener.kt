package sellatec.feature.map.presentation

import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener

/**
 * Рисует кластер кружком с числом меток.
 */
internal class ClusterAddedListener(
    val controller: MapController,
) : ClusterListener {
    override fun onClusterAdded(cluster: Cluster) {
        // The icon shows the cluster size as "+N". zIndex 100 draws clusters over objects with a
        // lower zIndex.
        cluster.appearance.setIcon(TextImageProvider(controller.resources, cluster.size.toString()))
        cluster.appearance.zIndex = 100f
        cluster.addClusterTapListener(ClusterTapConsumer())
    }
}
