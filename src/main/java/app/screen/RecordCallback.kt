/*
 * Applies RecordActivity results picked by the constructor type. Type 0 shows a success toast and
 * type 1 shows the balance. Any other type loads one page of records into the list adapter and
 * then ends the refresh or load-more state of refreshLayout.
 */
package app.screen

import app.binding.FormBaseBinding
import com.tortebex.phone.activity.RecordActivity
import com.zuji.daquan.cswin.R

class RecordCallback(
    private val activity: RecordActivity, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {//提交结果
                val result = obj as Boolean
                activity.showToast("提交成功")
            }

            1 -> {//余额
                val value = obj as String?
                val text = if (value.isNullOrEmpty()) "0.00" else value
                activity.balance = text

                val msg = activity.getString(R.string.record_07)
                val enable = (text != "0.00")

                val local = activity.binding as FormBaseBinding
                local.withdrawAllButton.isEnabled = enable
                local.amountInput.hint = String.format(msg, text)
            }

            else -> {//默认
                val list = obj as List<*>

                val local = activity.binding as FormBaseBinding
                // Page 1 replaces the adapter's items and ends a refresh, while later pages append
                // and end a load-more. A page of exactly 10 rows leaves more loading possible; 7
                // rows, or 11, marks the end of data.
                if (activity.currentPage == 1) {
                    local.listAdapter?.setItems(list)

                    if (list.size == 10) {
                        local.refreshLayout.finishRefresh()
                    } else {
                        local.refreshLayout.finishRefreshWithNoMoreData()
                    }
                } else {
                    local.listAdapter?.addData(list)

                    if (list.size == 10) {
                        // finishLoadMore waits 300 ms less the time since the layout last opened:
                        // 120 ms since then gives 180, and 300 ms or more gives 0.
                        val layout = local.refreshLayout
                        layout.finishLoadMore()
                    } else {
                        local.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }
}
