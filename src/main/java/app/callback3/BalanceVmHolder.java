package app.callback3;

import app.pay.Checks;

import app.viewmodel.PageViewModel;

import data.BaseVmHolder;

public final class BalanceVmHolder extends BaseVmHolder {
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
