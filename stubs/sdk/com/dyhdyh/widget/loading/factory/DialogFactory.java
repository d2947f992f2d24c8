// Stand-in for dyhdyh loadingbar (not served): makes the loading dialog and writes its message.
package com.dyhdyh.widget.loading.factory;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {

    Dialog onCreateDialog(Context context);

    void setMessage(Dialog dialog, CharSequence message);

    int getAnimateStyleId();
}
