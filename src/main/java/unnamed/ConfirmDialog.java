package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ConfirmDialog extends BottomSheetDialog {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
