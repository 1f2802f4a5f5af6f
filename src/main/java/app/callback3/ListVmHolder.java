package app.callback3;

import app.pay.Checks;

import app.viewmodel.MemoViewModel;

import m0.y_2;

public final class ListVmHolder extends y_2 {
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
