package app.screen

import android.os.Build
import app.binding.LoginFormBinding
import com.tortebex.phone.activity.LoginActivity
import com.tortebex.phone.bean.UserBean
import app.http.HttpPostRequest
import app.callback.LoginCallback as LoginResponseCallback

class LoginCallback(
    private val activity: LoginActivity, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {//开始倒计时
                with(activity) {
                    // The SMS code id is stored before the timer is created and started.
                    smsCodeId = obj as Long

                    val timer = SmsCountDownTimer(this)
                    countDownTimer = timer
                    timer.start()

                    val layout = binding as LoginFormBinding
                    // The control stays disabled here; nothing in this callback re-enables it.
                    layout.sendCodeButton.isEnabled = false
                }
            }

            else -> {//上报设备信息
                val bean = obj as UserBean
                val id = bean.id
                val udid = activity.oaidId

                val request = HttpPostRequest("https://api.rental.example/api/index/phoneimei").apply {
                    // id goes through params.put with an extra flag, unlike udid and mbname, which
                    // use addParameter.
                    params.put("id", id.toString(), true)
                    addParameter("udid", udid)
                    addParameter("mbname", Build.MANUFACTURER)
                }
                request.execute(LoginResponseCallback(activity, 1))
                // Called right after execute, without waiting for the upload result.
                activity.onPhoneBound(bean.id)
            }
        }
    }
}
