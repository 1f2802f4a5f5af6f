/*
 * Holds a non-null UploadViewModel for MapCallback's second constructor, which fixes kind 2;
 * passes 3 to BaseVmHolder.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.UploadViewModel;

import data.BaseVmHolder;

public final class ItemVmHolder extends BaseVmHolder {
    public final UploadViewModel viewModel;

    public ItemVmHolder(UploadViewModel viewModel) {
        super(3);
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
    }
}
