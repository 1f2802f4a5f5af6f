/*
 * Fills PushActivity's binding from one of two results, picked by the constructor type. Type 0
 * joins a list of BalanceItem into one scrolling line of text. Any other type hands a single
 * BalanceItem to the data binding and asks it to rebind.
 */
package app.screen

import app.binding.BalanceItemBaseBinding
import app.binding.BalanceItemBinding
import com.tortebex.phone.activity.PushActivity
import com.tortebex.phone.bean.BalanceItem

class PushCallback(
    private val activity: PushActivity, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {//推广滚动消息
                val list = obj as List<*>

                val builder = StringBuffer()
                for (entry in list) {
                    val bean = entry as BalanceItem
                    val format = String.format(
                        "%s刚刚推广了1个客户，获得佣金%s元", bean.user_phone, bean.money
                    )
                    // Each entry adds its formatted sentence followed by five tab characters, so
                    // two entries give sentence, tabs, sentence, tabs; an empty list leaves the
                    // text empty.
                    builder.append(format).append("\t\t\t\t\t")
                }

                val base = activity.binding as BalanceItemBaseBinding
                // An Android TextView scrolls as a marquee only while it is selected or focused.
                base.contentText.isSelected = true

                val text = base.contentText
                text.text = builder.toString()
            }

            else -> {//账户看板
                val bean = obj as BalanceItem

                val base = activity.binding as BalanceItemBaseBinding
                val binding = base as BalanceItemBinding
                binding.balanceItem = bean
                synchronized(binding) {
                    // Bit 1 is marked dirty under a lock on the binding itself, after balanceItem
                    // is set and before notifyChange and requestRebind are called.
                    binding.mDirtyFlags = binding.mDirtyFlags or 1L
                }
                binding.notifyChange()
                binding.requestRebind()
            }
        }
    }
}
