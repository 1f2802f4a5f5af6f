package app.callback3;

import app.pay.Checks;

import app.viewmodel.ReportViewModel;

import data.BaseVmHolder;

public final class ResponseVmHolder extends BaseVmHolder {
    public final ReportViewModel viewModel;

    /**
     * Holds a ReportViewModel, which is checked under the name "vm" before it is stored.
     */
    public ResponseVmHolder(ReportViewModel viewModel) {
        super(3);
        Checks.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
