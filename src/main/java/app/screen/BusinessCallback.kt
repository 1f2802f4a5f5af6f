/*
 * Turns a result into the next step on BusinessActivity, picked by the type given at construction.
 * Types 0 to 2 expect a list of CityBean, collect their names in the same order and open a picker
 * with them. Types 0 and 1 differ only in the index passed to BusinessCityPicker, while type 2
 * hands the names to ItemAndResultCallback instead. Any other type shows a success toast and posts
 * a PostedTask on the binding's root view 300 ms later.
 */
package app.screen

import app.binding.BusinessBinding
import com.tortebex.phone.activity.BusinessActivity
import com.tortebex.phone.bean.CityBean

class BusinessCallback(
    private val activity: BusinessActivity, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {//城市列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        // Any element that is not a CityBean throws ClassCastException, and a null
                        // name stays in the list as a null entry.
                        add((item as CityBean).name)
                    }
                }
                val picker = BusinessCityPicker(activity, list, result, 0)

                BusinessActivity.showPicker(activity, list, picker)
            }

            1 -> {//城市列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as CityBean).name)
                    }
                }
                val picker = BusinessCityPicker(activity, list, result, 1)

                BusinessActivity.showPicker(activity, list, picker)
            }

            2 -> {//城市列表选择
                val result = obj as List<*>
                val list = arrayListOf<String?>().apply {
                    for (item in result) {
                        add((item as CityBean).name)
                    }
                }
                val callback = ItemAndResultCallback(activity, list)

                BusinessActivity.showPicker(activity, list, callback)
            }

            else -> {//默认提交操作
                val success = obj as Boolean
                activity.showToast("提交成功")

                val binding = activity.binding as BusinessBinding
                binding.root.postDelayed(androidx.activity.PostedTask(8, activity), 300L)
            }
        }
    }
}
