/*
 * Holds a non-null ScoreViewModel for UserCallback, passing 3 to the BaseVmHolder constructor; a
 * null view model throws.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ScoreViewModel;

import data.BaseVmHolder;

public final class UserVmHolder extends BaseVmHolder {
    public final ScoreViewModel viewModel;

    public UserVmHolder(ScoreViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
