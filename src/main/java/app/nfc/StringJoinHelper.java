package app.nfc;

public final class StringJoinHelper {

    public static String joinWith(StringBuilder builderInstance, String separator, char delimiter) {

        // Appends the separator, then the delimiter, and returns the whole text.
        builderInstance.append(separator);
        builderInstance.append(delimiter);
        return builderInstance.toString();
    }

}
