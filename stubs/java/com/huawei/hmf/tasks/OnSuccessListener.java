package com.huawei.hmf.tasks;

/** Stand-in for the HMS task library's success listener interface (not served). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
