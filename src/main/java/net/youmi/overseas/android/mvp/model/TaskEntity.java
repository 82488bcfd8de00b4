/*
 * Row data for TaskAdapter: name, icon, conversion flow text and payout, which is printed followed
 * by the coin name. oid identifies the task.
 */
package net.youmi.overseas.android.mvp.model;

/**
 * One offer of the task list (and of the user's task records).
 */
public class TaskEntity {
    private long oid;
    private String name;
    private String icon;
    private String conversionFlow;
    private String payout;

    public long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getConversionFlow() {
        return conversionFlow;
    }

    public String getPayout() {
        return payout;
    }
}
