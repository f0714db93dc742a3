package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

/** Compat counterpart of {@code androidx.core.util.Predicate}. */
@SuppressLint("UnknownNullness")
public interface Predicate<T> {

    /** Evaluates this predicate on the given argument. */
    boolean test(T t);

    /** Returns a predicate that tests if an argument is equal to the target according to {@link Object#equals(Object)}, or is null when the target is null. */
    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object target) {
        // A null target matches only null arguments. Otherwise the target's equals decides, so a
        // null argument reaches target.equals.
        return (target == null) ? Objects::isNull : object -> target.equals(object);
    }

    /** Returns a predicate that represents the logical negation of the supplied predicate. */
    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
        Objects.requireNonNull(target);
        // The cast is unchecked. It holds because a predicate over a supertype of T accepts every
        // T.
        return (Predicate<T>) target.negate();
    }

    /** Returns a composed predicate that represents a short-circuiting logical AND of this predicate and another. */
    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        // Fails when composing, not on first use, where short-circuiting could hide a null other.
        Objects.requireNonNull(other);
        // other is never called when this predicate returns false.
        return t -> test(t) && other.test(t);
    }

    /** Returns a predicate that represents the logical negation of this predicate. */
    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        return t -> !test(t);
    }

    /** Returns a composed predicate that represents a short-circuiting logical OR of this predicate and another. */
    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        // Checked up front for the same reason as in and.
        Objects.requireNonNull(other);
        // other is never called when this predicate returns true.
        return t -> test(t) || other.test(t);
    }
}
