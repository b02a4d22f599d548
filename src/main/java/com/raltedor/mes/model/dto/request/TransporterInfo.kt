/*
 * Groups a transporter's name, phone number and license plate as one value.
 */
package com.raltedor.mes.model.dto.request

data class TransporterInfo(
    val transporterPhoneNumber: String,
    val licensePlate: String,
    val transporterName: String
)
