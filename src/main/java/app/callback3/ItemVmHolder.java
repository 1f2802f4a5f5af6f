package app.callback3;

import app.pay.Checks;

import app.viewmodel.UploadViewModel;

import m0.y_2;

public final class ItemVmHolder extends y_2 {
    public final UploadViewModel viewModel;

    /**
     * Holds an UploadViewModel, which is checked under the name "vm" before it is stored.
     */
    public ItemVmHolder(UploadViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
