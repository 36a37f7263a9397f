package sellatec.feature.coupons_impl

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.coupons_impl.data.CouponsRepositoryImpl
import sellatec.feature.coupons_impl.presentation.CouponsViewModel
import sellatec.feature.favorites_impl.data.FavoritesRepositoryImpl

/** U16: a coupon bought with points shows among the active coupons (no start test buys one; PromoJobsTest deletes an archived coupon) and goes when deleted. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CouponsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun couponFromPointsIsListedThenDeleted() {
        val session = s.signIn()
        s.post("promo/actions/participation/add", "sessionId" to session, "cardId" to "1001", "promoId" to "p3")
        val favorites = FavoritesRepositoryImpl(s.module.provideUserApiService(s.retrofit), s.db.getFavoritesDao(), s.dataStore)
        val repo = CouponsRepositoryImpl(s.module.provideCouponsApiService(s.retrofit), s.dataStore, s.db.getCouponsDao(), s.db.getPromoCodesDao(), favorites, s.dispatchers, s.appScope)
        val vm = CouponsViewModel(repo, s.events, s.dispatchers)
        val coupon = s.await({ vm.activeCoupons.value["p3"]?.single() })
        assertEquals("Мойка за баллы", coupon.title)
        vm.deleteCoupon(coupon.couponCode)
        s.await({ vm.activeCoupons.value }) { "p3" !in it && !vm.deleting.value }
        assertEquals(null, vm.couponIdToDelete.value)
    }
}
