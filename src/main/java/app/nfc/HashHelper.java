package app.nfc;

public final class HashHelper {

    public static int computeHash(String inputString, int multiplier, int seedValue) {

        // Same arithmetic as hashing.ListHasher.combineHash, on the string's hash.
        return (inputString.hashCode() + multiplier) * seedValue;

    }

}
