/*
 * Empty FileProvider subclass, giving the app its own provider class.
 */
package com.raltedor.mes.utils

import androidx.core.content.FileProvider

class PicProvider : FileProvider()
