/*
 * One callback shared by two observers of the latest-updates screen, told apart by kind. Kind 0
 * puts a loaded list into the adapter and ends the pull-to-refresh. Any other kind adds one to
 * order_num of the row at owner.position, redraws that row and shows the message.
 */
package app.fragment

import app.pay.PayResultUtils
import com.tortebex.phone.bean.HomeBean

/**
 * Kind 0 expects a list for the adapter; any other kind expects a String message.
 */
internal class LatestUpdateLambda(
    private val kind: Int,
    private val owner: LatestFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Unchecked cast: a value of another type throws ClassCastException, and a null
                // value throws as well.
                val data = value as List<*>
                owner.binding!!.adapter?.setItems(data)
                owner.binding!!.refreshLayout.finishRefresh()
            }

            else -> {
                val message = value as String
                // Same bump as the home screen, but no total count text is updated here.
                PayResultUtils.recordCount = 0
                val adapter = owner.binding!!.adapter
                val position = owner.position
                (adapter?.getItem(position) as HomeBean?)?.let {
                    it.order_num++
                    owner.binding!!.adapter?.notifyItemChanged(position)
                }
                owner.showToast(message)
            }
        }
    }
}
