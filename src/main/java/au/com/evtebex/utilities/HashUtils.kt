/*
 * Hashes the string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters, with each
 * byte zero-padded to two digits.
 */
package au.com.evtebex.utilities

import java.security.MessageDigest

val String.sha256: String
    get() {
        fun ByteArray.toHexString(): String {
            return joinToString("") {
                java.lang.String.format("%02x", it)
            }
        }

        return this.toByteArray()
            .let { bytes -> MessageDigest.getInstance("SHA-256").digest(bytes) }
            .toHexString()
    }
