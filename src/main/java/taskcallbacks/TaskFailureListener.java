/*
 * Failure listener for a task; it discards the exception without logging or retrying.
 */
package taskcallbacks;

import com.huawei.hmf.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {

    @Override // com.huawei.hmf.tasks.OnFailureListener
    public final void onFailure(Exception e) {
    }
}
