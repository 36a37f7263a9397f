/*
 * Both names show the same full-screen Loader spinner, which also takes the taps meant for the
 * content under it.
 */
package sellatec.core.common.presentation.bottomsheet

import androidx.compose.runtime.Composable
import sellatec.core.common.presentation.loader.Loader

@Composable fun LoadingPopup() = Loader()
@Composable fun LoadingBottomSheetStub() = Loader()
