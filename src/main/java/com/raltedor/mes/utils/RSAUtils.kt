package com.raltedor.mes.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts passwords for the server with its RSA public key (RSA/ECB/PKCS1Padding, Base64 without
 * line breaks); only the server holds the private half.
 */
object RSAUtils {
    /** The length of every encrypted password: the Base64 of one 2048-bit block. */
    const val ENCRYPTED_LENGTH = 344

    private const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA36r1o0qDtVwlkC07KI7Dv50Ok576dAi/a6SVWrN+1PXFGMKoAXrd+6LCrnhfu04mw+J8e9QL/2r3chGzvT1KUCOyPO+VQ+4uCLi92dqu5CLO+y8+IhgDTAntR8HWQB2za+EP5KqLgHVDbxwiA3/ULVJ0rijXAGfS3ggp8w47nrQVSIDjmj05OWSxOBHyDHfZ3LGEuhj3JsVC3en1j5xMKgMNlc8Tu5HKdxrwSxFJj0m21rn67HA+0asMORz7263sUtTjgHY3a185toKC5HgQPwrlTwobVfFG8NcLn9gAEliItXP9J/ynijrE59u999qUBD9wRkFHlw/gQ8QeSfu1vQIDAQAB"

    fun encryptPasswordByPublicKey(password: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(password.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
