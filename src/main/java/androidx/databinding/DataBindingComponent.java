// Generated per app by the data binding compiler, which this build does not run: the app has no
// instance binding adapters, so the component declares no getters.
package androidx.databinding;

/**
 * Declares no methods, so any class can implement it without adding anything.
 */
public interface DataBindingComponent {
}
