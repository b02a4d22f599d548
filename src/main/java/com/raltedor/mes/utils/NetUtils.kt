/*
 * Builds OkHttp multipart bodies: files become form parts under a shared key, and plain text
 * fields can be inserted into a part list or appended to a builder, so uploads can mix image files
 * and text values.
 */
package com.raltedor.mes.utils

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 本地图片转成okhttp能识别的请求体。
 */
object NetUtils {
    fun files2Parts(
            key: String,
            filePaths: List<File>,
            imageType: MediaType?
    ): ArrayList<MultipartBody.Part> {
        // Sized to the file count, since each file yields exactly one part.
        val parts = ArrayList<MultipartBody.Part>(filePaths.size)
        for (file in filePaths) {
            // TODO: 根据文件的后缀名，获得文件类型
            val requestBody: RequestBody = file.asRequestBody(imageType)
            parts.add(
                    MultipartBody.Part.createFormData(
                            key,
                            file.name,
                            requestBody
                    )
            ) // 为每个文件添加表单key
        }
        return parts
    }


    fun filesToMultipartBody(
            key: String?,
            filePaths: Array<String>,
            imageType: MediaType?
    ): MultipartBody? {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        for (path in filePaths) {
            val file = File(path)
            val requestBody = file.asRequestBody(imageType)
            // A null key throws here on the first path; an empty array builds a form with no
            // parts.
            builder.addFormDataPart(key!!, file.getName(), requestBody)
        }
        // FORM sets multipart/form-data before build.
        builder.setType(MultipartBody.FORM)
        return builder.build()
    }

    fun addTextPart(
            parts: ArrayList<MultipartBody.Part>,
            key: String,
            value: String,
            position: Int
    ) {
        val body = value.toRequestBody("text/plain".toMediaTypeOrNull())
        // position must lie between 0 and the list size, otherwise add throws
        // IndexOutOfBoundsException; a null file name marks the part as a plain field.
        parts.add(position, MultipartBody.Part.createFormData(key, null, body))
    }

    fun addTextPart(
            builder: MultipartBody.Builder,
            key: String,
            value: String
    ): MultipartBody.Builder {
        builder.addFormDataPart(key, null, value.toRequestBody("text/plain".toMediaTypeOrNull()))
        // The same builder is returned so calls can be chained.
        return builder
    }

}
