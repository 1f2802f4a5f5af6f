/*
 * Holds a non-null MapViewModel for StringCallback, passing 3 to the BaseVmHolder constructor; a
 * null view model throws.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.MapViewModel;

import data.BaseVmHolder;

public final class StringVmHolder extends BaseVmHolder {
    public final MapViewModel viewModel;

    public StringVmHolder(MapViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
