package app.callback3;

import app.pay.Checks;

import app.viewmodel.MemoViewModel;

import data.BaseVmHolder;

public final class ListVmHolder extends BaseVmHolder {
    public final MemoViewModel viewModel;

    /**
     * Holds a MemoViewModel, which is checked under the name "vm" before it is stored.
     */
    public ListVmHolder(MemoViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
