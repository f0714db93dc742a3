package app.nfc;

import androidx.compose.runtime.changelist.ChangeList$$ExternalSyntheticOutline0;

public final class HashHelper {

    public static int computeHash(String inputString, int multiplier, int seedValue) {

        // Arguments are passed to the delegate unchanged and in the same order.
        return ChangeList$$ExternalSyntheticOutline0.m(inputString, multiplier, seedValue);

    }

}
