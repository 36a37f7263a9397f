/*
 * Declares a Retrofit endpoint that posts a TestPushBody as JSON to test/push/create and returns a
 * wrapped Boolean response as a Result.
 */
package sellatec.core.network.api.notifications

import kotlin.Result
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.notifications.request.TestPushBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PushApiService {

  @POST("test/push/create")
  suspend fun createTestPush(
    @Body body: TestPushBody,
  ): Result<Response<Boolean>>
}
