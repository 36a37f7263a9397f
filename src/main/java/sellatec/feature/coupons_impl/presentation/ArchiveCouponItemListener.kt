/*
 * Reports a Coil image request's outcome into Compose state: an error clears the loading flag and
 * a success sets the success flag.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.runtime.MutableState
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ArchiveCouponItemListener(
  val isLoading: MutableState<Boolean>,
  val isSuccess: MutableState<Boolean>,
) : ImageRequest.Listener {

  /**
   * Start and cancel leave both flags untouched.
   */
  override fun onStart(request: ImageRequest) {}

  override fun onCancel(request: ImageRequest) {}

  override fun onError(request: ImageRequest, result: ErrorResult) {
    isLoading.value = false
  }

  override fun onSuccess(request: ImageRequest, result: SuccessResult) {
    isSuccess.value = true
  }
}
