/*
 * Wraps a server response; equals, hashCode and copy use code alone, not data, msg or other.
 */
package com.tortebex.phone.bean

data class HttpResponse<T>(
    val code: Int
) {
    var data: T? = null
        private set
    val msg: String = ""
    val other: String = ""
}
