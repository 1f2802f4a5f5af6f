package app.callback3;

import app.pay.Checks;

import app.viewmodel.ReportViewModel;

import m0.y_2;

public final class ResponseVmHolder extends y_2 {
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
