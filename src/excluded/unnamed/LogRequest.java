/*
 * Value object for a batch of log events, carrying wall-clock and uptime timestamps, client info
 * and an optional numeric or named log source. equals, hashCode and toString cover all six fields
 * plus a quality-of-service tier that is QosTier.DEFAULT in hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {

    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    /**
     * logSource and logSourceName may be null, but clientInfo and logEvents must not be, because
     * equals and hashCode call methods on them directly.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogRequestBase)) {
            return false;
        } else {
            LogRequest other = (LogRequest) o;
            QosTier qosTier = QosTier.DEFAULT;

            ArrayList logEvents = other.logEvents;
            String logSourceName = other.logSourceName;
            Integer logSource = other.logSource;
            ClientInfo clientInfo = other.clientInfo;
            long requestTimeMs = other.requestTimeMs;

            // requestTimeMs is compared first, so a differing value falls through to the final
            // return false without checking any other field.
            if (this.requestTimeMs == requestTimeMs) {
                return (this.requestUptimeMs == other.requestUptimeMs) &&
                        this.clientInfo.equals(clientInfo)
                        && (this.logSource == null ? logSource == null : this.logSource.equals(logSource)) &&
                        (this.logSourceName == null ? logSourceName == null : this.logSourceName.equals(logSourceName)) &&
                        (this.logEvents.equals(logEvents)) &&
                        qosTier.equals(qosTier);
            }

        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.requestTimeMs;
        long l2 = this.requestUptimeMs;
        // Each long is folded to an int by XORing its two halves, so requestTimeMs of 2^32+5 gives
        // 1 XOR 5 = 4. Each following step multiplies by 1000003 and XORs in the next field.
        int hash = (((int) (l ^ (l >>> 32))) ^ 1000003) * 1000003;
        hash = hash ^ (int) (l2 ^ (l2 >>> 32));
        hash = (hash * 1000003) ^ clientInfo.hashCode();
        int n = (hash * 1000003);
        Integer logSource = this.logSource;
        // A null logSource or logSourceName contributes 0, which agrees with equals treating two
        // nulls as equal.
        hash = (logSource == null ? 0 : logSource.hashCode());
        hash = (n ^ hash) * 1000003;
        String logSourceName = this.logSourceName;
        n = (logSourceName == null ? 0 : logSourceName.hashCode());
        return (((n ^ hash) * 1000003) ^ logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo=" + clientInfo + ", logSource=" + logSource + ", logSourceName=" + logSourceName + ", logEvents=" + logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
