/*
 * Holds a non-null MemoViewModel for ListCallback, passing 3 to the BaseVmHolder constructor; a
 * null view model throws.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.MemoViewModel;

import data.BaseVmHolder;

public final class ListVmHolder extends BaseVmHolder {
    public final MemoViewModel viewModel;

    public ListVmHolder(MemoViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
