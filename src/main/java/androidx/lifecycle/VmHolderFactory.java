/*
 * Each invoke builds a new request holder for a view model. The holder class is chosen by kind,
 * and vm is cast to the view model that holder takes. Kind 9, and any value outside 1 to 8, falls
 * to the default branch. That branch expects vm to be an UploadViewModel.
 */
package androidx.lifecycle;

import app.request.BalanceVmHolder;
import app.request.DocumentVmHolder;
import app.request.HomeVmHolder;
import app.request.ItemVmHolder;
import app.request.ListVmHolder;
import app.request.ResponseVmHolder;
import app.request.StatusVmHolder;
import app.request.StringVmHolder;
import app.request.UserVmHolder;
import app.viewmodel.MapViewModel;
import app.viewmodel.MemoViewModel;
import app.viewmodel.PageViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ReportViewModel;
import app.viewmodel.ScoreViewModel;
import app.viewmodel.SessionViewModel;
import app.viewmodel.UploadViewModel;
import app.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Makes a view model's request holder; kind names the view model (1 to 9).
 */
public final class VmHolderFactory implements Function0<Object> {
    public final int kind;
    public final Object vm;

    public VmHolderFactory(int kind, Object vm) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override
    public Object invoke() {
        // For example, kind 2 with a MemoViewModel gives a ListVmHolder. The same kind with
        // another view model class throws ClassCastException.
        switch (kind) {
            case 1:
                return new DocumentVmHolder((SessionViewModel) vm);
            case 2:
                return new ListVmHolder((MemoViewModel) vm);
            case 3:
                return new StatusVmHolder((ProfileViewModel) vm);
            case 4:
                return new UserVmHolder((ScoreViewModel) vm);
            case 5:
                return new HomeVmHolder((UserViewModel) vm);
            case 6:
                return new ResponseVmHolder((ReportViewModel) vm);
            case 7:
                return new StringVmHolder((MapViewModel) vm);
            case 8:
                return new BalanceVmHolder((PageViewModel) vm);
            default:
                return new ItemVmHolder((UploadViewModel) vm);
        }
    }
}
