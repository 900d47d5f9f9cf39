/*
 * Stand-in for XPopup 1.8.x (com.lxj.xpopup), written for this project: only the members the app
 * calls.
 */
package com.lxj.xpopup.core;

/**
 * The settings an XPopup.Builder hands to its popup.
 */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoOpenSoftInput;
    public boolean isMoveUpToKeyboard = true;
    public boolean isCenterHorizontal;
    /** Read by nothing here: this stand-in has no drag-to-dismiss. */
    public boolean enableDrag = true;
    public int maxWidth;
    public int maxHeight;
}
