/*
 * Holds a MesService but adds no methods beyond those BaseRepository provides.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService

class NoticeRepository(private val service: MesService) : BaseRepository()
