package app.callback3;

import app.pay.Checks;

import app.viewmodel.PageViewModel;

import m0.y_2;

public final class BalanceVmHolder extends y_2 {
    public final PageViewModel viewModel;

    /**
     * Holds a PageViewModel, which is checked under the name "vm" before it is stored.
     */
    public BalanceVmHolder(PageViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
