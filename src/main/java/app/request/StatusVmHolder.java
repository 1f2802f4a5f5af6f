/*
 * Holds a non-null ProfileViewModel for DocumentCallback kinds other than 0, passing 3 to the
 * BaseVmHolder constructor.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ProfileViewModel;

import data.BaseVmHolder;

public final class StatusVmHolder extends BaseVmHolder {
    public final ProfileViewModel viewModel;

    public StatusVmHolder(ProfileViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
