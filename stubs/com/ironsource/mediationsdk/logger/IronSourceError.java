// Stand-in for the ironSource mediation SDK's error value (no registry here serves the SDK).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
