package app.callback3;

import app.pay.Checks;

import app.viewmodel.ScoreViewModel;

import data.BaseVmHolder;

public final class UserVmHolder extends BaseVmHolder {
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
