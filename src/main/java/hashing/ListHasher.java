/*
 * Folds a list's hash, an offset and a factor into one int.
 */
package hashing;

import java.util.ArrayList;

public final class ListHasher {

    public static int combineHash(ArrayList instance, int multiplier, int seedValue) {

        return (instance.hashCode() + multiplier) * seedValue;
    }

}
