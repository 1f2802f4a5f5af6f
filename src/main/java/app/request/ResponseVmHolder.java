/*
 * Holds a non-null ReportViewModel for ListResponseCallback, passing 3 to the BaseVmHolder
 * constructor; a null view model throws.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ReportViewModel;

import data.BaseVmHolder;

public final class ResponseVmHolder extends BaseVmHolder {
    public final ReportViewModel viewModel;

    public ResponseVmHolder(ReportViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
