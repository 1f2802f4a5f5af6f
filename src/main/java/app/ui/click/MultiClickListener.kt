/*
 * Handles clicks for several screens, and kind decides which type target is cast to and what
 * happens. A target of any other type makes the cast throw ClassCastException when the view is
 * clicked. The branches cover clearing search input, collapsing a panel, toggling password
 * masking, sending chat text, cancelling a logout dialog, copying a fragment's content, opening
 * the invite page, and choosing between login and the recycle screen.
 */
package app.ui.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.dialog.LogoutDialog
import app.fragment.CodeFragment
import app.fragment.LatestFragment
import app.fragment.RecycleFragment
import app.pay.PayResultUtils
import com.tortebex.phone.activity.ChatActivity
import com.tortebex.phone.activity.HtmlActivity
import com.tortebex.phone.activity.LoginActivity
import com.tortebex.phone.activity.RecycleActivity

internal class MultiClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val searchBar = target as SearchBar
                // The text is cleared and resetState runs only when the search bar has an
                // editText.
                searchBar.editText?.let {
                    it.text?.clear()
                    searchBar.resetState()
                }
            }

            1 -> {
                val panel = target as PanelController
                panel.collapse()
            }

            2 -> {
                val toggle = target as PasswordToggle
                val editText = toggle.passwordView ?: return
                // The cursor position is read before the transformation method is swapped and is
                // set again afterwards. A negative value, meaning no selection, is not restored.
                val originalSelection = editText.selectionEnd
                val method = editText.transformationMethod
                // This is true while the text is masked. In that case the method becomes null and
                // the plain text shows; otherwise masking is applied.
                val isPasswordVisible = method is PasswordTransformationMethod
                editText.transformationMethod =
                    if (isPasswordVisible) null else PasswordTransformationMethod.getInstance()
                if (originalSelection >= 0) {
                    editText.setSelection(originalSelection)
                }
                toggle.refresh()
            }

            3 -> {
                val activity = target as ChatActivity
                // Because the input is trimmed, text made only of spaces counts as empty and only
                // shows the toast.
                val inputText = activity.binding!!.editText.text.toString().trim()
                if (inputText.isEmpty()) {
                    activity.showToast("请输入内容")
                    return
                }
                activity.sentText = inputText
                activity.viewModel!!.createMemo(0, inputText)
            }

            4 -> {
                val dialog = target as LogoutDialog
                dialog.cancel()
            }

            5 -> {
                val fragment = target as CodeFragment
                // With no attached activity, nothing is copied and no toast appears.
                val context = fragment.activity ?: return
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText("link", fragment.content))
                fragment.showToast("分享链接复制成功")
            }

            6 -> {
                val fragment = target as LatestFragment
                // A missing config, or a null or empty yaoqing_url, leaves the click with no
                // effect.
                val config = PayResultUtils.configBean ?: return
                if (config.yaoqing_url.isNullOrEmpty()) {
                    return
                }
                fragment.startActivity(
                    Intent(fragment.activity, HtmlActivity::class.java).apply {
                        putExtra("path", config.yaoqing_url)
                    }
                )
            }

            else -> {
                val fragment = target as RecycleFragment
                // A user id of 0 opens login. Otherwise the id is stored as a string in
                // PayResultUtils.userId before RecycleActivity opens.
                val targetClass = if (fragment.getUserId() == 0) {
                    LoginActivity::class.java
                } else {
                    PayResultUtils.userId = fragment.getUserId().toString()
                    RecycleActivity::class.java
                }
                fragment.navigateTo(targetClass)
            }
        }
    }
}
