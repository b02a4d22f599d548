/*
 * Holds a company's name, base URL, and login picture id and name.
 */
package com.raltedor.mes.model.bean

data class CompanyServer(
        val baseUrl: String,
        val loginPicId: Int,
        val loginPicName: String,
        val companyName: String
) {}
