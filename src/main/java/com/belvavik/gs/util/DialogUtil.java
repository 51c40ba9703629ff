/*
 * Keeps one shared loading dialog and builds the app's chooser, list, alert and date dialogs. The
 * loading dialog lives in instance fields: showDialog builds it in code and keeps its text view,
 * setText edits that view, and dismissDialog closes it and clears both fields, so all three must
 * be reached through the same getInstance() object. The other dialogs are built fresh on each call
 * and report back through the nested callback interfaces.
 */
package com.belvavik.gs.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The loading dialog (one at a time, through getInstance()) and the app's simple alert dialogs.
 */
public class DialogUtil {

    /**
     * Created lazily on the first getInstance call and then reused, so the loading dialog fields
     * below are shared by every caller.
     */
    private static DialogUtil instance;

    /**
     * Null whenever no loading dialog is open; dismissDialog resets it.
     */
    private Dialog loadingDialog;
    private TextView loadingText;

    public static DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }

    /** Shows the loading dialog, replacing one that is still open. */
    public void showDialog(Context context) {
        // Closing any earlier dialog first means at most one loading dialog is held, and the old
        // one is not left on screen without a reference.
        dismissDialog();
        // 20 dp of padding; on a density of 2.0 this is 20 * 2 + 0.5 = 40.5, cast to 40 px.
        int pad = DisplayUtil.getInstance().dip2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setText("加载中...");
        loadingText.setPadding(pad, 0, 0, 0);
        layout.addView(loadingText);

        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(layout);
        // Touches outside do not close it, so it stays up until dismissDialog is called; the back
        // key is not blocked here.
        loadingDialog.setCanceledOnTouchOutside(false);
        // An owner is recorded only for Activity contexts; with any other context ownerDestroyed
        // finds no owner and dismissal goes ahead normally.
        if (context instanceof Activity) {
            loadingDialog.setOwnerActivity((Activity) context);
        }
        loadingDialog.show();
    }

    /** Changes the text of the open loading dialog. */
    public void setText(String text) {
        // With no dialog open this does nothing rather than throwing.
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }

    /** Safe to call when no dialog is open. */
    public void dismissDialog() {
        // A dialog whose activity is already destroyed has lost its window; dismissing it throws.
        if (loadingDialog != null && loadingDialog.isShowing() && !ownerDestroyed()) {
            loadingDialog.dismiss();
        }
        // The fields are cleared even when dismiss was skipped, so a later setText has no effect
        // and the next showDialog starts fresh.
        loadingDialog = null;
        loadingText = null;
    }

    /**
     * Only called once loadingDialog is known to be non-null, because the && chain in
     * dismissDialog checks that first.
     */
    private boolean ownerDestroyed() {
        Activity owner = loadingDialog.getOwnerActivity();
        return owner != null && owner.isDestroyed();
    }

    /** "Camera or album" chooser. */
    public void showSelectCameraSdCardDialog(Activity activity, final CameraSdCardListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the camera item; every other index, which here can only be 1,
                        // goes to the album callback.
                        if (which == 0) {
                            listener.cameraListener();
                        } else {
                            listener.sdCardListener();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Single-choice list; a pick reports the index and the item text, then closes. */
    public void showSelectReaDialog(String title, final ArrayList<String> items, Context context, int selected,
                                    final OnSelectListener listener) {
        // selected is the pre-checked index; Android treats -1 as no item checked.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[items.size()]), selected,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes the array built from items, so items.get(which) is
                                // the text of the tapped row.
                                listener.onSelected(which, items.get(which));
                                dialog.dismiss();
                            }
                        })
                .create();
        // Any dismissal reaches onDialogDisMiss: after a pick, onSelected runs first and the
        // dismiss call above then triggers this; cancelling triggers only this.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDialogDisMiss();
            }
        });
        dialog.show();
    }

    /** One-button alert. listener may be null, which just closes it. */
    public void showOnlyDialog(Context context, String title, String msg, String button,
                               DialogInterface.OnClickListener listener) {
        // With a null listener the button simply closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(button, listener)
                .show();
    }

    /** Two-button confirm. */
    public static void showPublicDialog(Context context, String title, String cancelText, String okText,
                                        String message, boolean cancelable, final DialogBack back) {
        // When cancelable is true and the user backs out or taps outside, neither clickOK nor
        // clickNO runs, since cancelling does not fire either button listener.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back.clickNO();
                    }
                })
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back.clickOK();
                    }
                })
                .show();
    }

    /** Date picker; month is 1-based both in and out. */
    public static void showChooseOneTime(Context context, int year, int month, int day,
                                         final OnSelectOneDateListener listener) {
        // Callers pass and receive months 1 to 12; the picker itself counts from 0. Example: March
        // is passed as 3, given to the picker as 2, reported back as 2 and handed to the listener
        // as 3.
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                listener.onSelected(y, m + 1, d);
            }
        }, year, month - 1, day);
        // Runs on every dismissal, so it also follows a chosen date and not only a cancel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDialogDisMiss();
            }
        });
        dialog.show();
    }

    /**
     * Answer from showPublicDialog: clickOK for the positive button, clickNO for the negative one.
     */
    public interface DialogBack {
        void clickOK();

        void clickNO();
    }

    /**
     * Answer from the camera-or-album chooser, one method per item.
     */
    public interface CameraSdCardListener {
        void cameraListener();

        void sdCardListener();
    }

    /**
     * Used by showSelectReaDialog; onDialogDisMiss runs whether or not an item was picked.
     */
    public interface OnSelectListener {
        void onSelected(int position, String text);

        void onDialogDisMiss();
    }

    /**
     * Used by showChooseOneTime, with the month already converted to 1 to 12.
     */
    public interface OnSelectOneDateListener {
        void onSelected(int year, int month, int day);

        void onDialogDisMiss();
    }

    public interface OnItemSelect {
        void onItemClick(int position);
    }
}
