/*
 * Holds the result of one lookup: identifying codes, a success flag, a reason and a state, plus a
 * list of trace entries that each hold a text and a time, all stored exactly as set.
 */
package ralderen.com.model;

import java.util.List;

/**
 * 物流查询
 */
public class WuliuEntity {

    /**
     * Field names start with a capital letter and the accessors follow them, so getEBusinessID
     * reads EBusinessID and so on.
     */
    private String EBusinessID;
    private String ShipperCode;
    private String LogisticCode;
    /**
     * A boxed Boolean that is null until set, so Boolean.TRUE.equals(getSuccess()) tests it
     * without the NullPointerException that unboxing null would throw.
     */
    private Boolean Success;
    private String Reason;
    /**
     * State is a String, not a number or enum, so any check on it compares text.
     */
    private String State;
    private List<TracesEntity> Traces;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public String getReason() {
        return Reason;
    }

    public String getState() {
        return State;
    }

    public List<TracesEntity> getTraces() {
        return Traces;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public void setSuccess(Boolean Success) {
        this.Success = Success;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public void setState(String State) {
        this.State = State;
    }

    public void setTraces(List<TracesEntity> Traces) {
        this.Traces = Traces;
    }

    /**
     * Static nested, so entries can be created without a WuliuEntity; the list keeps them in
     * whatever order they were added.
     */
    public static class TracesEntity {

        private String info;
        private String time;

        public String getInfo() {
            return info;
        }

        public String getTime() {
            return time;
        }

        /**
         * The parameter is named AcceptStation but the value is stored in info; setTime likewise
         * stores AcceptTime in time.
         */
        public void setInfo(String AcceptStation) {
            this.info = AcceptStation;
        }

        public void setTime(String AcceptTime) {
            this.time = AcceptTime;
        }
    }
}
