/*
 * Has no properties, so an instance carries no data at all.
 */
package com.raltedor.mes.model.dto.request

class EmptyBody
