/*
 * Models a broadcast schedule parsed with fastjson: seven lists of program items filled from the
 * JSON keys "1" to "7". Each item holds server fields (times, duration, title, channel and program
 * ids, hosts) plus client-only state for date, play status, listening status and a placeholder
 * flag. An item's date, start and end strings are joined and turned into Date values through
 * BroadDateUtils, to decide whether the program is today or airing now. Equality and hashing use
 * only date, channel id and program id, so the same program can be matched across lists and
 * hash-based collections.
 */
package com.android.chinesepeople.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.android.chinesepeople.utils.BroadDateUtils;
import com.android.chinesepeople.utils.BroadUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 广播节目
 */
public class BroadProgramBean implements Serializable {

    /**
     * The seven lists are filled independently during parsing, and any key absent from the JSON
     * leaves its list null.
     */
    private List<BroadProgramItemBean> $1;
    private List<BroadProgramItemBean> $2;
    private List<BroadProgramItemBean> $3;
    private List<BroadProgramItemBean> $4;
    private List<BroadProgramItemBean> $5;
    private List<BroadProgramItemBean> $6;
    private List<BroadProgramItemBean> $7;

    public List<BroadProgramItemBean> get$1() {
        return $1;
    }

    @JSONField(name = "1")
    public void set$1(List<BroadProgramItemBean> list) {
        this.$1 = list;
    }

    public List<BroadProgramItemBean> get$2() {
        return $2;
    }

    @JSONField(name = "2")
    public void set$2(List<BroadProgramItemBean> list) {
        this.$2 = list;
    }

    public List<BroadProgramItemBean> get$3() {
        return $3;
    }

    @JSONField(name = "3")
    public void set$3(List<BroadProgramItemBean> list) {
        this.$3 = list;
    }

    public List<BroadProgramItemBean> get$4() {
        return $4;
    }

    @JSONField(name = "4")
    public void set$4(List<BroadProgramItemBean> list) {
        this.$4 = list;
    }

    public List<BroadProgramItemBean> get$5() {
        return $5;
    }

    @JSONField(name = "5")
    public void set$5(List<BroadProgramItemBean> list) {
        this.$5 = list;
    }

    public List<BroadProgramItemBean> get$6() {
        return $6;
    }

    @JSONField(name = "6")
    public void set$6(List<BroadProgramItemBean> list) {
        this.$6 = list;
    }

    public List<BroadProgramItemBean> get$7() {
        return $7;
    }

    @JSONField(name = "7")
    public void set$7(List<BroadProgramItemBean> list) {
        this.$7 = list;
    }

    /**
     * Static nested classes, so a parser can create instances without an enclosing
     * BroadProgramBean.
     */
    public static class BroadcastersBean implements Serializable{
        private String nickname;//主播昵称
        private String avatar;//主播头像

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class BroadProgramItemBean implements Serializable {
        private String start_time;//播放开始时间
        private String end_time;//播放结束时间
        private int duration;//播放时长
        private String title;
        private int channel_id;//所属电台id
        private int program_id;//节目id
        private List<BroadcastersBean> broadcasters;//主播
        /**
         * serialize and deserialize set to false make fastjson skip these four fields both ways.
         * After parsing, date is null, play status STOP, listening status HuiTing and placeHolder
         * false, until client code sets them. Java serialization still writes them, since they are
         * not transient.
         */
        @JSONField(serialize = false, deserialize = false)
        private String date;//日期
        @JSONField(serialize = false, deserialize = false)
        private BroadPlayStatus broadPlayStatus = BroadPlayStatus.STOP;//播放状态
        @JSONField(serialize = false, deserialize = false)
        private BroadListenerStatus broadListenerStatus = BroadListenerStatus.HuiTing;//收听状态
        @JSONField(serialize = false, deserialize = false)
        private boolean placeHolder = false;//占位用的item

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public int getProgram_id() {
            return program_id;
        }

        public void setProgram_id(int program_id) {
            this.program_id = program_id;
        }

        public List<BroadcastersBean> getBroadcasters() {
            return broadcasters;
        }

        public void setBroadcasters(List<BroadcastersBean> broadcasters) {
            this.broadcasters = broadcasters;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public BroadPlayStatus getBroadPlayStatus() {
            return broadPlayStatus;
        }

        public void setBroadPlayStatus(BroadPlayStatus broadPlayStatus) {
            this.broadPlayStatus = broadPlayStatus;
        }

        public BroadListenerStatus getBroadListenerStatus() {
            return broadListenerStatus;
        }

        /**
         * Maps each of the enum's four constants to its display label. Only a null status reaches
         * the "---" branch.
         */
        public String getBroadListenerStatusStr(){
            if(broadListenerStatus == BroadListenerStatus.HuiTing)
                return "回听";
            else if(broadListenerStatus == BroadListenerStatus.ZhiBo)
                return "直播";
            else if(broadListenerStatus == BroadListenerStatus.YuYue)
                return "预约";
            else if(broadListenerStatus == BroadListenerStatus.ReadyYuYue)
                return "已预约";
            else
                return "---";
        }

        public void setBroadListenerStatus(BroadListenerStatus broadListenerStatus) {
            this.broadListenerStatus = broadListenerStatus;
        }

        public boolean getPlaceHolder() {
            return placeHolder;
        }

        public void setPlaceHolder(boolean placeHolder) {
            this.placeHolder = placeHolder;
        }

        /**
         * Drops the seconds by cutting each time at its last colon: start "08:00:00" and end
         * "09:30:00" give "08:00-09:30". Each non-empty time must contain a colon, since
         * lastIndexOf returns -1 otherwise and substring(0, -1) throws.
         */
        public String getPlayTimeSection(){
            if(BroadUtils.isEmpty(start_time) || BroadUtils.isEmpty(end_time))
                return "---";
            return start_time.substring(0,start_time.lastIndexOf(":")) + "-" + end_time.substring(0,end_time.lastIndexOf(":"));
        }

        /**
         * An exact string match against BroadDateUtils.getCurrentDateString(), so date must be
         * stored in the same format that method returns.
         */
        public boolean isToday(){
            if(BroadUtils.isEmpty(getDate()))
                return false;
            return getDate().equals(BroadDateUtils.getCurrentDateString());
        }

        /**
         * The window is half-open. With start 08:00:00 and end 09:00:00, a current time of
         * 08:59:59 gives true and 09:00:00 gives false. Both strings are parsed as "yyyy-MM-dd
         * HH:mm:ss", so date and the times must fit that pattern.
         */
        public boolean isTodayTimeSection(){
            if(BroadUtils.isEmpty(getDate()))
                return false;
            String startDateStr = getDate() + " " + getStart_time();
            String endDateStr = getDate() + " " + getEnd_time();
            String format = "yyyy-MM-dd HH:mm:ss";
            Date startDate = BroadDateUtils.stringToDate(startDateStr,format);
            Date endDate = BroadDateUtils.stringToDate(endDateStr,format);
            Date nowDate = BroadDateUtils.getTodayDate(format);
            if(nowDate.getTime() >= startDate.getTime() && nowDate.getTime() < endDate.getTime())
                return true;
            else
                return false;
        }

        /**
         * With no date this returns the current time instead of null, so callers always get a
         * Date. Otherwise it parses date plus start_time in the same pattern isTodayTimeSection
         * uses.
         */
        public Date getStartDate(){
            if(getDate() == null || "".equals(getDate()))
                return new Date();
            String startDateStr = getDate() + " " + getStart_time();
            return BroadDateUtils.stringToDate(startDateStr,"yyyy-MM-dd HH:mm:ss");
        }

        /**
         * Mirrors getStartDate using end_time, including the fallback to the current time when
         * date is null or empty.
         */
        public Date getEndDate(){
            if(getDate() == null || "".equals(getDate()))
                return new Date();
            String endDateStr = getDate() + " " + getEnd_time();
            return BroadDateUtils.stringToDate(endDateStr,"yyyy-MM-dd HH:mm:ss");
        }

        /**
         * Two items are equal when date, channel_id and program_id match; title and times are
         * ignored. Dates are compared null-safely, so two items without a date can still match.
         */
        @Override
        public boolean equals(Object obj) {
            // Any Throwable raised while comparing is caught and the method falls through to
            // false.
            try {
                if(obj != null && obj instanceof BroadProgramItemBean){
                    BroadProgramItemBean itemBean = (BroadProgramItemBean)obj;
                    // Fails when exactly one side has a null date, or when both dates are non-null
                    // and differ. Two null dates pass on to the id checks.
                    if(itemBean.getDate() == null ? getDate() != null : !itemBean.getDate().equals(getDate()))
                        return false;
                    if(itemBean.getChannel_id() != getChannel_id())
                        return false;
                    if(itemBean.getProgram_id() != getProgram_id())
                        return false;
                    return true;
                }
            }catch (Throwable t){
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal items hash alike. For
            // a null date, channel 5 and program 7: 0, then 31*0+5=5, then 31*5+7=162.
            int result = getDate() != null ? getDate().hashCode() : 0;
            result = 31 * result + getChannel_id();
            result = 31 * result + getProgram_id();
            return result;
        }
    }
}
