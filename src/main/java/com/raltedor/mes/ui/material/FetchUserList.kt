/*
 * Fetches the user list with a null argument and, on the main dispatcher, passes success to
 * UserListUpdater and errors to UserListErrorHandler.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import kotlinx.coroutines.withContext

suspend fun MaterialStockOutViewModel.fetchUserList() {
    // Other result variants are ignored.
    when (val result = userRepository.getUserList(null)) {
        is ResultCustom.Success -> withContext(provider.main) { UserListUpdater(this@fetchUserList, result).run() }
        is ResultCustom.Error -> withContext(provider.main) { UserListErrorHandler(this@fetchUserList, result).run() }
        else -> Unit
    }
}
