/*
 * Holds a non-null SessionViewModel for DocumentCallback kind 0, passing 3 to the BaseVmHolder
 * constructor; a null view model throws.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.SessionViewModel;

import data.BaseVmHolder;

public final class DocumentVmHolder extends BaseVmHolder {
    public final SessionViewModel viewModel;

    public DocumentVmHolder(SessionViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
