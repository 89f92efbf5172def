package edu.jalvitro.app.util

import java.security.MessageDigest

object MD5Util {
    /**
     * Hex MD5 of the UTF-8 bytes, or null when the digest is not available.
     */
    fun md5(s: String): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xff turns negative bytes positive, so each byte gives exactly two
                // hex digits: -1 gives ff.
                sb.append(String.format("%02x", b.toInt() and 0xff))
            }
            sb.toString()
        } catch (e: Exception) {
            null
        }
    }
}
