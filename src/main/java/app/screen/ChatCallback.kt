package app.screen

import adapter.BaseBinderAdapter
import app.binding.SearchListBinding
import app.binding.ChatFragmentBinding
import com.tortebex.phone.activity.ChatActivity
import com.tortebex.phone.bean.ChatBean
import app.viewmodel.MemoViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatCallback(
    private val activity: ChatActivity, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {//获取记录
                val result = obj as List<ChatBean>

                with(activity) {
                    val layout = binding as SearchListBinding
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                    val date = Date(System.currentTimeMillis())
                    val impl = layout as ChatFragmentBinding
                    impl.timeText = formatter.format(date)
                    // The dirty bit is set under a lock on the binding itself before
                    // notifyChange and requestRebind are called.
                    synchronized(impl) {
                        impl.dirtyFlags = impl.dirtyFlags or 2L
                    }
                    impl.notifyChange()
                    impl.requestRebind()

                    val viewModel = viewModel as MemoViewModel?
                    viewModel?.fetchMemos()

                    layout.adapter!!.setItems(result)
                }
            }

            1 -> {//交流记录
                val result = ArrayList(obj as ArrayList<ChatBean>)

                with(activity) {
                    val layout = binding as SearchListBinding

                    // After reversing, the backward loop breaks at once, so it reads only the last
                    // element, which was the first item received. An empty list leaves lastMessageId
                    // unchanged.
                    result.reverse()
                    val iterator = result.listIterator(result.size)
                    while (iterator.hasPrevious()) {
                        val bean = iterator.previous()
                        lastMessageId = bean.id.toString()
                        break
                    }

                    // Requires chatAdapter to be set; otherwise this throws.
                    layout.chatAdapter!!.setItems(result)
                    scrollToLatest()
                }
            }

            2 -> {//追加记录
                val result = obj as List<ChatBean>
                // An empty batch changes nothing and does not scroll.
                if (result.isNotEmpty()) {
                    with(activity) {
                        val layout = binding as SearchListBinding
                        layout.chatAdapter?.addData(result)
                        lastMessageId = result.last().id.toString()
                        scrollToLatest()
                    }
                }
            }

            else -> {//消息回复
                val result = obj as String

                with(activity) {
                    lastMessageId = result

                    val bean = ChatBean().apply {
                        id = 0
                        memo = sentText
                    }

                    val layout = binding as SearchListBinding
                    val chatAdapter = layout.chatAdapter
                    if (chatAdapter != null) {
                        //存在空布局时先移除首项
                        if (BaseBinderAdapter.hasEmptyView(chatAdapter)) {
                            chatAdapter.notifyItemRemoved(0)
                        }
                        // The new row's position is taken as the last index of data after the
                        // add.
                        if (chatAdapter.data.add(bean)) {
                            chatAdapter.notifyItemInserted(chatAdapter.data.size - 1)
                        }
                    }
                    layout.editText.setText("")
                    scrollToLatest()
                }
            }
        }
    }
}
