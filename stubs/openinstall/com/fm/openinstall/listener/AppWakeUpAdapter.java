/*
 * Stand-in for OpenInstall, written for this project: the OpenInstall service (install and
 * wake-up attribution) can't be had here. Receives the wake-up data (empty here).
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
