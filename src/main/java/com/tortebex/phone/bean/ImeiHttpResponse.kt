/*
 * Wraps a server response; equals, hashCode and copy use code alone, not data or msg.
 */
package com.tortebex.phone.bean

data class ImeiHttpResponse<T>(
    val code: Int
) {
    var data: T? = null
        private set
    val msg: String = ""
}
