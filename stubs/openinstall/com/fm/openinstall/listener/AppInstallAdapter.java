/*
 * Stand-in for OpenInstall, written for this project: the OpenInstall service (install and
 * wake-up attribution) can't be had here. Receives the install data (empty here).
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
