/*
 * Handles two OpinionActivity results: type 0 stores the given string under "pics" in extraFields
 * and submits the whole map through MapViewModel, and any other type shows a success toast.
 */
package app.screen

import com.tortebex.phone.activity.OpinionActivity
import app.viewmodel.MapViewModel

class OpinionCallback(
    private val activity: OpinionActivity, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {//图片处理
                with(activity) {
                    val result = obj as String
                    // This overwrites any earlier "pics" value, so submitForm sees only the latest
                    // string.
                    extraFields["pics"] = result

                    val viewModel = viewModel as MapViewModel
                    viewModel.submitForm(extraFields)
                }
            }

            else -> {//默认提交操作
                val result = obj as Boolean
                activity.showToast("提交成功")
            }
        }
    }
}
