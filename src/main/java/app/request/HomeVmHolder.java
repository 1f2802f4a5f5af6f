/*
 * Holds a non-null UserViewModel for HomeCallback and for MapCallback kinds 0 and 1, passing 3 to
 * BaseVmHolder.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.UserViewModel;

import data.BaseVmHolder;

public final class HomeVmHolder extends BaseVmHolder {
    public final UserViewModel viewModel;

    public HomeVmHolder(UserViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
