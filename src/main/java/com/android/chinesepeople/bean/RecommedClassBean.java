/*
 * Wraps a message string ms and a list of RecommedClass entries under tuijianKc. Each entry is a
 * set of eight plain strings with getters and setters and no checks. RecommedClass is an inner
 * (non-static) class, so each entry is tied to an enclosing RecommedClassBean instance. A null or
 * empty tuijianKc is returned exactly as stored.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;
import java.util.List;

public class RecommedClassBean {

    private String ms;
    /**
     * The setter stores the list reference as given without copying it, so later changes the
     * caller makes through its own reference show up here.
     */
    private List<RecommedClass> tuijianKc;

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public List<RecommedClass> getTuijianKc() {
        return tuijianKc;
    }

    public void setTuijianKc(List<RecommedClass> tuijianKc) {
        this.tuijianKc = tuijianKc;
    }

    /**
     * Because the class is non-static, creating one outside the outer class needs an existing
     * RecommedClassBean, as in outer.new RecommedClass().
     */
    public class RecommedClass implements Serializable{

        private String jsId;
        private String kcMc;
        private String kcJs;
        private String lsMc;
        private String lsJs;
        private String lsRy;
        private String lsTx;
        private String xskcjq;

        public String getJsId() {
            return jsId;
        }

        public void setJsId(String jsId) {
            this.jsId = jsId;
        }

        public String getKcMc() {
            return kcMc;
        }

        public void setKcMc(String kcMc) {
            this.kcMc = kcMc;
        }

        public String getKcJs() {
            return kcJs;
        }

        public void setKcJs(String kcJs) {
            this.kcJs = kcJs;
        }

        public String getLsMc() {
            return lsMc;
        }

        public void setLsMc(String lsMc) {
            this.lsMc = lsMc;
        }

        public String getLsJs() {
            return lsJs;
        }

        public void setLsJs(String lsJs) {
            this.lsJs = lsJs;
        }

        public String getLsRy() {
            return lsRy;
        }

        public void setLsRy(String lsRy) {
            this.lsRy = lsRy;
        }

        public String getLsTx() {
            return lsTx;
        }

        public void setLsTx(String lsTx) {
            this.lsTx = lsTx;
        }

        public String getXskcjq() {
            return xskcjq;
        }

        public void setXskcjq(String xskcjq) {
            this.xskcjq = xskcjq;
        }
    }
}
