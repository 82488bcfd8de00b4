/*
 * Immutable value holding a resumed result, an optional cancellation invoker, an idempotence token
 * and a cancellation cause. Equality, hashing and the text form all cover the same four fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
        public final Object result;
        public final ResultInvoker onCancellation;
        /**
         * The masked constructor always leaves this null; only the four-argument constructor sets
         * it.
         */
        public final Object idempotentResume;
        public final Throwable cancelCause;

        // Bits set in mask replace the matching argument with null
        public CompletedContinuation(Object result, ResultInvoker onCancellation, CancellationException cancelCause, int mask) {
                // For example, mask 20 (4|16) nulls both onCancellation and cancelCause, while
                // mask 0 keeps both. Other bits have no effect.
                this(result, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
        }

        public CompletedContinuation(Object result, ResultInvoker onCancellation, Object idempotent, Throwable cancelCause) {
                super();
                this.result = result;
                this.onCancellation = onCancellation;
                this.idempotentResume = idempotent;
                this.cancelCause = cancelCause;
        }

        /**
         * Fields are compared pairwise through Intrinsics.areEqual in declaration order, and the
         * first mismatch returns false. The identity check lets an object equal itself without any
         * field comparison.
         */
        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                        return true;
                }

                if (!(other instanceof CompletedContinuation)) {
                        return false;
                }

                CompletedContinuation that = (CompletedContinuation) other;

                if (!Intrinsics.areEqual(this.result, that.result)) {
                        return false;
                }

                if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
                        return false;
                }

                if (!Intrinsics.areEqual(this.idempotentResume, that.idempotentResume)) {
                        return false;
                }

                if (!Intrinsics.areEqual(this.cancelCause, that.cancelCause)) {
                        return false;
                }

                return true;
        }

        @Override
        public final int hashCode() {
                // Base-31 fold over result, onCancellation, idempotentResume and cancelCause, with
                // null counting as 0. For example, result hash 2 with the other fields null gives
                // 2*961=1922, then 1922*31=59582, then 59582*31=1847042.
                Object result = this.result;
                // 961 = 31 * 31: the always-null cancel handler contributes 0
                int resultHash = (result == null ? 0 : result.hashCode()) * 961;
                int withCancellation = (resultHash + (this.onCancellation == null ? 0 : this.onCancellation.hashCode())) * 31;
                int withResume = (withCancellation + (this.idempotentResume == null ? 0 : this.idempotentResume.hashCode())) * 31;
                Throwable cause = this.cancelCause;
                return withResume + (cause != null ? cause.hashCode() : 0);
        }

        @Override
        public final String toString() {
                // cancelHandler is printed as a fixed null because the class holds no such field.
                return "CompletedContinuation(result=" + this.result + ", cancelHandler=null"
                                + ", onCancellation=" + this.onCancellation + ", idempotentResume="
                                + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
        }
}
