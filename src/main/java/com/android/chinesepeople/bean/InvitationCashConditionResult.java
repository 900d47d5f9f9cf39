/*
 * Holds a numeric state and three string values with plain getters and setters and no checks
 * between them; the string fields are null until set and are not parsed here.
 */
package com.android.chinesepeople.bean;

public class InvitationCashConditionResult {
    /**
     * A primitive int, so it reads 0 on a fresh object, while the string fields read null; a 0
     * cannot be told apart from a state that was never set.
     */
    private int state;
    private String bzsm;
    private String beleftCash;
    private String canDrawCash;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getBzsm() {
        return bzsm;
    }

    public void setBzsm(String bzsm) {
        this.bzsm = bzsm;
    }

    public String getBeleftCash() {
        return beleftCash;
    }

    public void setBeleftCash(String beleftCash) {
        this.beleftCash = beleftCash;
    }

    public String getCanDrawCash() {
        return canDrawCash;
    }

    public void setCanDrawCash(String canDrawCash) {
        this.canDrawCash = canDrawCash;
    }
}
