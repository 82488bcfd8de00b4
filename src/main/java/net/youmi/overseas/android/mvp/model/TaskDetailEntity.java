/*
 * Detail of one task as read from the server: its id, payout and ordered steps. Each step carries
 * what doing it needs (type, links, duration) and whether it is done. Only getters exist, so
 * reflection-based mapping fills it. TaskDetailStepAdapter reads taskStepList to show each step's
 * number, title and status.
 */
package net.youmi.overseas.android.mvp.model;

import java.util.List;

/**
 * A task with its steps; currentStep is the 1-based number of the step to do next.
 */
public class TaskDetailEntity {
    private long oid;
    private String packageName;
    private String totPayout;
    private int currentStep;
    private String lastClickTime;
    /**
     * May be null, and TaskDetailStepAdapter then counts zero steps.
     */
    private List<TaskStep> taskStepList;

    public long getOid() {
        return oid;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTotPayout() {
        return totPayout;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public String getLastClickTime() {
        return lastClickTime;
    }

    public List<TaskStep> getTaskStepList() {
        return taskStepList;
    }

    /**
     * One step. payoutType 1 opens a link, 2 installs or opens an app, 3 asks for use of an app for
     * experienceDuration seconds; recordStatus 2 means done.
     */
    public static class TaskStep {
        private long id;
        /**
         * This is the displayed number, shown as "step. title". The adapter indexes rows by list
         * position, not by this value.
         */
        private int step;
        private String title;
        private int payoutType;
        /**
         * Only 2 counts as done in TaskDetailStepAdapter; every other value, 0 included, shows as
         * to do.
         */
        private int recordStatus;
        private int experienceDuration;
        private long remainClickInterval;
        private String actionLink;
        private String actionLinkAndroid;

        public long getId() {
            return id;
        }

        public int getStep() {
            return step;
        }

        public String getTitle() {
            return title;
        }

        public int getPayoutType() {
            return payoutType;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public int getExperienceDuration() {
            return experienceDuration;
        }

        public long getRemainClickInterval() {
            return remainClickInterval;
        }

        public String getActionLink() {
            return actionLink;
        }

        public String getActionLinkAndroid() {
            return actionLinkAndroid;
        }
    }
}
