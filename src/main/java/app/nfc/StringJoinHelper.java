package app.nfc;

import io.sentry.Span$$ExternalSyntheticLambda0;

public final class StringJoinHelper {

    public static String joinWith(StringBuilder builderInstance, String separator, char delimiter) {

        // Arguments are passed to the delegate unchanged and in the same order.
        return Span$$ExternalSyntheticLambda0.m(builderInstance, separator, delimiter);
    }

}
