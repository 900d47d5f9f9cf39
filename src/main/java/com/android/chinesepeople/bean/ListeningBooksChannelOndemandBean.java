package com.android.chinesepeople.bean;

import java.util.List;

/**
 * QingTing reply on a book channel's purchase: errcode 0 is success.
 */
public class ListeningBooksChannelOndemandBean {
    private int errcode;
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Whether the purchase is valid and the programs it covers.
     */
    public static class DataBean {
        private boolean valid;
        private List<Integer> program_ids;

        public boolean isValid() {
            return valid;
        }

        public List<Integer> getProgram_ids() {
            return program_ids;
        }
    }
}
