package com.huawei.hmf.tasks;

/** Stand-in for the HMS task library's failure listener interface (not served). */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
