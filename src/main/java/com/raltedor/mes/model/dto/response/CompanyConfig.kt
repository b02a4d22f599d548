package com.raltedor.mes.model.dto.response

/**
 * Company section of the server configuration; the app reads none of its fields.
 */
class CompanyConfig
