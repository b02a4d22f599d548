// Stand-in for the luyao.util.ktx base classes (not served by any registry), written from the
// app's calls: 35 view models extend BaseViewModel, and four of them build BaseUiModel by its
// simple name, which a nested class of the superclass allows.
package luyao.util.ktx.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /** One screen state, emitted through LiveData. */
    data class BaseUiModel<T>(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: T?,
        val showEnd: Boolean,
        val isRefresh: Boolean
    )
}
