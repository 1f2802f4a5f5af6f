package app.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.pay.PayResultUtils
import com.tortebex.phone.activity.BusinessActivity
import com.tortebex.phone.activity.ChatActivity
import com.tortebex.phone.activity.OpinionActivity
import com.tortebex.phone.activity.PushActivity
import com.tortebex.phone.activity.RecordActivity
import com.tortebex.phone.activity.SettingActivity

/**
 * Kinds 0 to 5 each open one screen. Any other kind copies PayResultUtils.inviteUrl to the
 * clipboard.
 */
internal class SettingsClickListener(
    private val owner: MineFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = owner
                // Signing out happens there, so the page reloads when it is shown again.
                fragment.needRefresh = true
                fragment.navigateTo(SettingActivity::class.java)
            }

            1 -> {
                val fragment = owner
                fragment.navigateTo(RecordActivity::class.java)
            }

            2 -> {
                val fragment = owner
                fragment.navigateTo(PushActivity::class.java)
            }

            3 -> {
                val fragment = owner
                fragment.navigateTo(BusinessActivity::class.java)
            }

            4 -> {
                val fragment = owner
                fragment.navigateTo(OpinionActivity::class.java)
            }

            5 -> {
                val fragment = owner
                fragment.navigateTo(ChatActivity::class.java)
            }

            else -> {
                val fragment = owner
                // When inviteUrl is empty, or the fragment has no activity, nothing is copied and
                // no toast is shown.
                if (PayResultUtils.inviteUrl.isNotEmpty()) {
                    val context = fragment.activity ?: return
                    val manager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "link" is only the clip label; the copied text is inviteUrl itself.
                    manager.setPrimaryClip(
                        ClipData.newPlainText(
                            "link",
                            PayResultUtils.inviteUrl
                        )
                    )
                    fragment.showToast("分享链接复制成功")
                }
            }
        }
    }
}
