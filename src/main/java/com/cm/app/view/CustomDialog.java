/*
 * An AlertDialog that sets its title, message and two buttons and shows itself in one call;
 * callers then fetch the buttons to attach their own handling.
 */
package com.cm.app.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class CustomDialog extends AlertDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public void showDialog2(String title, String content, String sureText, String cancelText, boolean cancelable) {
        setTitle(title);
        setMessage(content);
        // With null listeners, a click on either button only dismisses the dialog; getButton
        // returns null until show() has created the buttons.
        setButton(BUTTON_POSITIVE, sureText, (OnClickListener) null);
        setButton(BUTTON_NEGATIVE, cancelText, (OnClickListener) null);
        setCancelable(cancelable);
        show();
    }

    public Button getSureBtn() {
        return getButton(BUTTON_POSITIVE);
    }

    public Button getCancelBtn() {
        return getButton(BUTTON_NEGATIVE);
    }
}
