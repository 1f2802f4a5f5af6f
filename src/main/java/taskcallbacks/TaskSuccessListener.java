/*
 * Success listener for a task; it accepts a result of any type and does nothing with it.
 */
package taskcallbacks;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener<Object> {

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
    }
}
