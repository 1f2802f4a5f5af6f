/*
 * Applies an asynchronous result to a HomeFragment, with kind choosing how value is cast: a banner
 * list, a HomeData page that also ends the refresh, or a message after an order. Every branch
 * dereferences owner.binding with !!, so it must run while the binding exists.
 */
package app.fragment

import app.pay.PayResultUtils
import com.tortebex.phone.bean.HomeBean
import com.tortebex.phone.bean.HomeData

internal class HomeUpdateLambda(
    private val kind: Int,
    private val owner: HomeFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val banners = value as List<*>
                owner.binding!!.banner.setDatas(banners)
            }

            1 -> {
                val data = value as HomeData
                owner.setCountText(data.top_num)
                owner.binding!!.adapter?.setItems(data.list)
                owner.binding!!.refreshLayout.finishRefresh()
            }

            else -> {
                val message = value as String
                PayResultUtils.recordCount = 0
                val adapter = owner.binding!!.adapter
                val position = owner.position
                (adapter?.getItem(position) as HomeBean?)?.let {
                    // This increments order_num only when the adapter has an item at
                    // owner.position.
                    it.order_num++
                    owner.binding!!.adapter?.notifyItemChanged(position)
                }
                // The total is rebuilt from every item. For example, order_num values 2, 0 and 3
                // give "5".
                owner.setCountText(
                    owner.binding!!.adapter!!.data.sumOf { (it as HomeBean).order_num }.toString()
                )
                owner.showToast(message)
            }
        }
    }
}
