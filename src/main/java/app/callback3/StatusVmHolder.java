package app.callback3;

import app.pay.Checks;

import app.viewmodel.ProfileViewModel;

import m0.y_2;

public final class StatusVmHolder extends y_2 {
    public final ProfileViewModel viewModel;

    /**
     * Holds a ProfileViewModel, which is checked under the name "vm" before it is stored.
     */
    public StatusVmHolder(ProfileViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
