package app.callback3;

import app.pay.Checks;

import app.viewmodel.UserViewModel;

import data.BaseVmHolder;

public final class HomeVmHolder extends BaseVmHolder {
    public final UserViewModel viewModel;

    /**
     * Holds a UserViewModel, which is checked under the name "vm" before it is stored.
     */
    public HomeVmHolder(UserViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
