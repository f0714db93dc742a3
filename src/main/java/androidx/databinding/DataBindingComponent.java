package androidx.databinding;

/**
 * Written per app by the data-binding compiler, which does not run here. The bindings only pass
 * it along; no binding adapter of this app needs an instance method from it yet.
 */
public interface DataBindingComponent {
}
