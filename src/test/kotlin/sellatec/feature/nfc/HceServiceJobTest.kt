package sellatec.feature.nfc

import android.app.Service
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.app_events.api.StartNfcEvent
import sellatec.feature.app_events.api.StopNfcEvent
import sellatec.feature.card_widget.HostApp
import sellatec.feature.nfc.impl.data.NfcRepositoryImpl
import sellatec.feature.nfc.impl.data.hexStringToBytes
import sellatec.feature.nfc.impl.presentation.HceService
import sellatec.feature.nfc.impl.presentation.HceService_GeneratedInjector

/** H8: a reader's SELECT of the loyalty AID is answered with the selected card only while the QR screen has NFC on. */
@RunWith(AndroidJUnit4::class)
@Config(application = HostApp::class)
class HceServiceJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun selectAnswersWithTheSelectedCard() {
        s.signIn()
        runBlocking { s.checkIn.refresh() }
        val nfc = NfcRepositoryImpl(s.appScope, s.dispatchers, s.db.getCardsDao(), s.events)
        HostApp.component = object : GeneratedComponent, ServiceComponentBuilderEntryPoint {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                override fun service(service: Service) = this
                override fun build(): ServiceComponent = object : ServiceComponent, HceService_GeneratedInjector {
                    override fun inject(hceService: HceService) { hceService.nfcRepository = nfc }
                }
            }
        }
        val service = Robolectric.buildService(HceService::class.java).create().get()
        fun send(apdu: String) = service.processCommandApdu(apdu.hexStringToBytes(), null).joinToString("") { "%02X".format(it) }
        val select = "00A4040008F04C4F59414C545900"
        val card = "6F148408F04C4F59414C54595A0870833730111122229000"
        assertEquals("6985", send(select))
        s.events.sendEvent(StartNfcEvent)
        assertEquals(card, s.await({ send(select) }) { it != "6985" })
        assertEquals("6D00", send("00B2010C00"))
        s.events.sendEvent(StopNfcEvent)
        s.await({ send(select) }) { it == "6985" }
    }
}
