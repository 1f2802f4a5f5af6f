package app.callback3;

import app.pay.Checks;

import app.viewmodel.MapViewModel;

import data.BaseVmHolder;

public final class StringVmHolder extends BaseVmHolder {
    public final MapViewModel viewModel;

    /**
     * Holds a MapViewModel, which is checked under the name "vm" before it is stored.
     */
    public StringVmHolder(MapViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
