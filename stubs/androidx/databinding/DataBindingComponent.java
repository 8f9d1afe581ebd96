// Stands in for the androidx data-binding runtime (not served here).
package androidx.databinding;

/**
 * Handed through to the bindings; the app declares no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
