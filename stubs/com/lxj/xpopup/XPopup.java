// A small stand-in for XPopup, written for this project: only what its code calls, shown with platform dialogs and menus.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The view an attach list opens at.
         */
        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        /**
         * A list dialog; the item at position is passed to the listener with its text.
         */
        public PopupView asCenterList(CharSequence title, final String[] data, final OnSelectListener selectListener) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(data, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (selectListener != null) {
                                selectListener.onSelect(which, data[which]);
                            }
                        }
                    })
                    .create();
            return new PopupView(dialog, null);
        }

        /**
         * A dialog with 取消 and 确定; only 确定 calls the listener.
         */
        public PopupView asConfirm(CharSequence title, CharSequence content, final OnConfirmListener confirmListener) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                        }
                    })
                    .create();
            return new PopupView(dialog, null);
        }

        /**
         * A menu at the view given to atView; item ids and order are the positions in data. The
         * icons are not shown.
         */
        public PopupView asAttachList(final String[] data, int[] iconIds, final OnSelectListener selectListener) {
            PopupMenu menu = new PopupMenu(context, atView);
            for (int i = 0; i < data.length; i++) {
                menu.getMenu().add(Menu.NONE, i, i, data[i]);
            }
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (selectListener != null) {
                        selectListener.onSelect(item.getItemId(), data[item.getItemId()]);
                    }
                    return true;
                }
            });
            return new PopupView(null, menu);
        }
    }

    /**
     * What the builder returns: a dialog or a menu, shown by show().
     */
    public static class PopupView {
        private final Dialog dialog;
        private final PopupMenu menu;

        PopupView(Dialog dialog, PopupMenu menu) {
            this.dialog = dialog;
            this.menu = menu;
        }

        public PopupView show() {
            if (dialog != null) {
                dialog.show();
            } else {
                menu.show();
            }
            return this;
        }
    }
}
