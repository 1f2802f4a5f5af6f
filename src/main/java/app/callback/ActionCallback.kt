/*
 * Holds one callback type whose integer kind picks what to do with the argument and with the
 * object kept as target. Kinds 0 to 5 apply a loaded result to a screen. Each casts the argument
 * to the bean it expects and the target to the screen it expects, updates that screen's binding,
 * and some also write values into PayResultUtils for other code to read. Kinds 6 and 7, and any
 * kind above 7, return a string built from the argument and the target, while kinds 0 to 5 return
 * Unit. Pairing a kind with the wrong argument or target type fails with a ClassCastException.
 */
package app.callback

import android.content.Intent
import android.net.Uri
import android.text.Html
import app.fragment.MineFragment
import app.fragment.RecordListFragment
import app.html.HtmlImageGetter
import app.pay.PayResultUtils
import com.bumptech.glide.Glide
import com.tortebex.phone.MainActivity
import com.tortebex.phone.activity.AboutActivity
import com.tortebex.phone.activity.DocumentActivity
import com.tortebex.phone.activity.SettingActivity
import com.tortebex.phone.bean.ConfigBean
import com.tortebex.phone.bean.DocumentBean
import com.tortebex.phone.bean.UserBean
import com.zuji.daquan.cswin.R
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ActionCallback(val kind:Int,val target:Any?):Function1<Any?,Any> {
    override fun invoke(p1:Any?):Any {
        when(kind) {
            0->{
                val data=p1 as ConfigBean
                val activity=target as MainActivity
                // Stores the config where other code can read it. hasRecycleTab is true only when
                // is_huishou equals 1, and it decides whether the menu gets four items or three.
                PayResultUtils.configBean=data
                activity.hasRecycleTab=(data.is_huishou()==1)
                // A recreated screen gets the kept settings and then its own answer: start afresh.
                activity.binding.bottomMenu.menu.clear()
                activity.binding.bottomMenu.menu.add(0,R.id.menu_00,0,activity.getString(R.string.menu_00))
                activity.binding.bottomMenu.menu.getItem(0).setIcon(R.drawable.icon_menu_0_selector)
                activity.binding.bottomMenu.menu.add(0,R.id.menu_01,1,activity.getString(R.string.menu_01))
                activity.binding.bottomMenu.menu.getItem(1).setIcon(R.drawable.icon_menu_1_selector)
                // After the clear, items are added in order, so each getItem index points at the
                // item just added and gets its matching icon.
                if(activity.hasRecycleTab) {
                    activity.binding.bottomMenu.menu.add(0,R.id.menu_02,2,activity.getString(R.string.menu_02))
                    activity.binding.bottomMenu.menu.getItem(2).setIcon(R.drawable.icon_menu_2_selector)
                    activity.binding.bottomMenu.menu.add(0,R.id.menu_03,3,activity.getString(R.string.menu_03))
                    activity.binding.bottomMenu.menu.getItem(3).setIcon(R.drawable.icon_menu_3_selector)
                } else {
                    // Without the extra tab, the third slot keeps the menu_02 id but shows the last tab
                    activity.binding.bottomMenu.menu.add(0,R.id.menu_02,2,activity.getString(R.string.menu_03))
                    activity.binding.bottomMenu.menu.getItem(2).setIcon(R.drawable.icon_menu_3_selector)
                }
            }
            1->{
                val data=p1 as String
                val activity=target as AboutActivity
                // The shared record count is reset before the string is opened as a URI with
                // ACTION_VIEW. Any exception from parsing or starting is swallowed, so the screen
                // simply stays as it is.
                PayResultUtils.recordCount=0
                try {
                    val actionView= Intent(Intent.ACTION_VIEW)
                    actionView.data= Uri.parse(data)
                    activity.startActivity(actionView)
                }catch (e:Exception) { }
            }
            2->{
                val data=p1 as DocumentBean
                val activity=target as DocumentActivity
                activity.binding.title=data.getName()
                // Setting the lowest dirty bit and requesting a rebind makes the binding apply the
                // new title.
                activity.binding.apply { dirtyFlags=dirtyFlags or 1; notifyChange(); requestRebind() }
                val imgGetter=HtmlImageGetter(activity.binding.label)
                // The content is parsed as HTML, with images resolved through a getter built on
                // the label and with no tag handler.
                activity.binding.label.text=Html.fromHtml(data.getContent(),imgGetter,null)
            }
            3->{
                val activity=target as SettingActivity
                activity.handleResult()
            }
            4->{
                val data=p1 as List<Nothing>
                val fragment=target as RecordListFragment
                val adapter=fragment.binding.adapter
                // Without an adapter, the page is dropped and the refresh layout is left as it is.
                if(adapter==null) return Unit
                // Page 1 goes through setItems and later pages through addData. A page of exactly 10 items
                // calls different refresh-layout methods than a shorter page.
                if(fragment.pageIndex==1) {
                    adapter.setItems(data)
                    // For example, a first page of 10 items just ends the refresh, while a first
                    // page of 7 marks that no more data follows.
                    if(data.size==10) {
                        fragment.binding.refreshLayout.finishRefresh()
                    }else fragment.binding.refreshLayout.finishRefreshWithNoMoreData()
                }else {
                    adapter.addData(data)
                    if(data.size==10) {
                        // finishLoadMore waits 300 ms less the time since the layout last opened, at
                        // least 0: 120 ms since then gives 180.
                        val refreshLayout=fragment.binding.refreshLayout
                        refreshLayout.finishLoadMore()
                    }
                    else fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            5->{
                val data=p1 as UserBean
                val fragment=target as MineFragment
                var imgStr=data.getHeader()
                // Loads the header string into ivHeader, cropped to a circle.
                Glide.with(fragment.binding.ivHeader).asDrawable().transform(CircleCrop()).load(imgStr).into(fragment.binding.ivHeader)
                fragment.binding.user=data
                (fragment.binding as app.binding.UserInfoBinding).apply { dirtyFlags=dirtyFlags or 1; notifyChange(); requestRebind() }
                // imgStr is reused to carry the user's URL into the shared inviteUrl.
                imgStr=data.getUrl()
                // The invite URL is stored in shared state, and only then is the refresh ended.
                PayResultUtils.inviteUrl=imgStr
                fragment.binding.refreshLayout.finishRefresh()
            }
            // When the element is the collection itself, a fixed placeholder is returned instead
            // of calling its toString.
            6->return if(p1===target)"(this Collection)" else p1.toString()
            // Kind 7 appends the argument to the target. Any other kind returns the target's
            // characters in the given range, with both ends included: 1..2 on "abcd" gives "bc".
            7->return (target as String)+(p1 as String)
            else->return (target as CharSequence).substring(p1 as IntRange)
        }
        return Unit
    }
}
