/*
 * Builds client calls for a channel by gathering the outer ChannelCore's executor, call
 * statistics, scheduler and call configuration into a new CallImpl.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class CallCreator extends BaseChannel {
    public final InnerChannel channel;

    public CallCreator(final InnerChannel channel) {
        this.channel = channel;
    }

    @Override
    public final ClientCallBase newCall(final CallMethod method, final CallSettings settings) {
        final Object defaults = CallImpl.defaults;
        final ChannelCore core = this.channel.outer;
        final Logger logger = ChannelCore.logger;
        Object executor;
        // An executor in the per-call settings wins; the core's executor is used only when
        // settings carries none.
        if ((executor = settings.executor) == null) {
            executor = core.executor;
        }
        final CallStats stats = core.callStats;
        Object scheduler;
        // After shutdown the call gets a null scheduler rather than the transport's scheduled
        // executor.
        if (core.shutdown) {
            scheduler = null;
        }
        else {
            scheduler = this.channel.outer.transportHolder.transport.scheduledExecutor;
        }
        final CallConfig config = this.channel.outer.callConfig;
        final CallImpl call = new CallImpl(method, (Executor)executor, settings, stats, (ScheduledExecutorService)scheduler, config);
        // callSetting is not a constructor argument, so it is copied onto the call before it is
        // returned.
        call.callSetting = this.channel.outer.callSetting;
        return call;
    }
}
