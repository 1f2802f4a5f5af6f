package app.callback3;

import app.pay.Checks;

import app.viewmodel.ScoreViewModel;

import m0.y_2;

public final class UserVmHolder extends y_2 {
    public final ScoreViewModel viewModel;

    /**
     * Holds a ScoreViewModel, which is checked under the name "vm" before it is stored.
     */
    public UserVmHolder(ScoreViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
