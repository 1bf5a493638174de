/*
 * Marker interface with no methods, whose implementations are all nested here. Four variants carry
 * no state and each exposes a shared static instance. Flagged carries one boolean and is
 * constructed per use.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface EnrollmentResult {

        public final class Empty implements EnrollmentResult {
        public static final Empty instance;

        static {
            // The instance is created when Empty is first initialized, so reading instance
            // afterwards never yields null.
            Empty empty = new Empty();
            instance = empty;
        }
    }

    public final class Cancelled implements EnrollmentResult {

        public static final Cancelled instance;

        static {
            Cancelled cancelled = new Cancelled();
            instance = cancelled;
        }
    }

    public final class Success2 implements EnrollmentResult {


        public static final Success2 instance;

        static {
            Success2 success = new Success2();
            instance = success;
        }
    }

    public final class Failure2 implements EnrollmentResult {

        public static final Failure2 instance;

        static {
            Failure2 failure = new Failure2();
            instance = failure;
        }
    }

    public final class Flagged implements EnrollmentResult {

        /**
         * Set only by the constructor and final, so a Flagged result keeps its value for its whole
         * life.
         */
        public final boolean flag;

        public Flagged(boolean flag) {
            this.flag = flag;
        }
    }

}
