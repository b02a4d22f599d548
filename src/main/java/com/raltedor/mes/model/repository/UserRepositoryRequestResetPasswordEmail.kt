/*
 * Gives UserRepository a no-argument requestResetPasswordEmail extension whose body performs no
 * action.
 */
package com.raltedor.mes.model.repository

internal fun UserRepository.requestResetPasswordEmail() {

}
