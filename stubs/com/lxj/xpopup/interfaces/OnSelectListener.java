// A small stand-in for XPopup, written for this project: only what its code calls.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
