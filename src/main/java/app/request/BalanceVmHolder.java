/*
 * Holds a non-null PageViewModel in a public final field, passing 3 to the BaseVmHolder
 * constructor; a null view model throws.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.PageViewModel;

import data.BaseVmHolder;

public final class BalanceVmHolder extends BaseVmHolder {
    public final PageViewModel viewModel;

    public BalanceVmHolder(PageViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
