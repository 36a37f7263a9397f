package sellatec.feature.map.presentation

import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterTapListener

/**
 * Поглощает нажатия на кластер.
 */
internal class ClusterTapConsumer : ClusterTapListener {
    /**
     * Returning true consumes the cluster tap, so it triggers nothing else.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        return true
    }
}
