/*
 * Holds one selection; only index takes part in equals, hashCode and copy.
 */
package com.tortebex.phone.bean

data class SelectBean(
    var index: Int = 0
) {
    var name: String = ""
    var text: String = ""
    var list: List<String> = arrayListOf()
}
