/*
 * Holds one category's name, id and picture as strings, plus two selection flags, isChecked and
 * isLock. The string setters return void, while the two flag setters return this so that both
 * flags can be set in one chain. Nothing here ties the flags to each other.
 */
package com.android.chinesepeople.bean;

public class ListeningBooksClassifyMoveBean {

    /**
     * lmglName : 校园
     * lmglId : 20
     */

    private String lmglName;
    private String lmglId;
    private String lmglPic;
    /**
     * Both flags are package-private and false by default, so a new object is unchecked and
     * unlocked until setChecked or setLock runs.
     */
    boolean isChecked;
    boolean isLock;
    public String getLmglName() {
        return lmglName;
    }

    public void setLmglName(String lmglName) {
        this.lmglName = lmglName;
    }

    public String getLmglId() {
        return lmglId;
    }

    public void setLmglId(String lmglId) {
        this.lmglId = lmglId;
    }

    public String getLmglPic() {
        return lmglPic;
    }

    public void setLmglPic(String lmglPic) {
        this.lmglPic = lmglPic;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Returns this, so bean.setLock(true).setChecked(false) sets both flags in one expression.
     */
    public ListeningBooksClassifyMoveBean setLock(boolean lock) {
        isLock = lock;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public ListeningBooksClassifyMoveBean setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }
}
