/*
 * Routes results for RecycleActivity by the type fixed at construction. Types 0 to 5 each receive
 * a list, turn it into a list of names and open a picker through activity.showPicker; types 0 to 2
 * read DeviceBean items and types 3 to 5 read CityBean items. Type 6 merges form fields into
 * activity.formFields and sends them to addDevice once the map holds 14 keys, with the response
 * going to ItemCallback with type 6. Any other type shows a success toast and, when
 * PayResultUtils.configBean has a non-empty huishou_url, opens HtmlActivity with that URL and
 * closes this screen.
 */
package app.screen

import android.content.Intent
import com.tortebex.phone.activity.HtmlActivity
import com.tortebex.phone.activity.RecycleActivity
import com.tortebex.phone.bean.CityBean
import com.tortebex.phone.bean.DeviceBean
import app.pay.PayResultUtils
import app.request.ItemCallback
import app.viewmodel.UploadViewModel

class RecycleCallback(
    private val activity: RecycleActivity, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {//设备列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as DeviceBean).name)
                    }
                }
                // RecycleSelectionPicker gets index 0 here and index 1 in the next case. The
                // device cases pass the raw items before the names, while the city cases pass the
                // names first.
                val picker = RecycleSelectionPicker(activity, result, list, 0)

                activity.showPicker(list, picker)
            }

            1 -> {//设备列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as DeviceBean).name)
                    }
                }
                val picker = RecycleSelectionPicker(activity, result, list, 1)

                activity.showPicker(list, picker)
            }

            2 -> {//设备列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as DeviceBean).name)
                    }
                }
                // RecycleOptionPicker gets only the names, not the items, with index 4 here and
                // index 5 for the cities below.
                val picker = RecycleOptionPicker(activity, list, 4)

                activity.showPicker(list, picker)
            }

            3 -> {//城市列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as CityBean).name)
                    }
                }
                val picker = RecycleSelectionPicker(activity, list, result, 2)

                activity.showPicker(list, picker)
            }

            4 -> {//城市列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as CityBean).name)
                    }
                }
                val picker = RecycleSelectionPicker(activity, list, result, 3)

                activity.showPicker(list, picker)
            }

            5 -> {//城市列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as CityBean).name)
                    }
                }
                val picker = RecycleOptionPicker(activity, list, 5)

                activity.showPicker(list, picker)
            }

            6 -> {//汇总表单字段，满14项后提交
                val value = obj as Map<String, String>
                val cacheMap = activity.formFields
                cacheMap.putAll(value)
                // formFields lives on the activity, so fields gathered over several calls add up.
                // putAll overwrites repeated keys, so merging {a, b} into a map that already has a
                // adds 1 key, not 2. The request goes out only when the size equals 14 exactly.
                if (cacheMap.size == 14) {
                    val viewModel = activity.viewModel as UploadViewModel
                    // loading is set to true before the request is enqueued, because enqueue
                    // returns at once and the result arrives later in ItemCallback.
                    viewModel.loading.value = true
                    val repository = viewModel.api
                    repository.service.addDevice(cacheMap as Map<String, String>).enqueue(ItemCallback(repository, 6) as retrofit2.Callback<com.tortebex.phone.bean.HttpResponse<String>>)
                }
            }

            else -> {//默认提交操作
                val success = obj as Boolean
                activity.showToast("提交成功")

                val config = PayResultUtils.configBean
                // Without a config, or with an empty huishou_url, the screen stays open after the
                // toast.
                if (config != null && config.huishou_url.isNotEmpty()) {
                    val intent = Intent(activity, HtmlActivity::class.java).apply {
                        putExtra("path", config.huishou_url)
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }
}
