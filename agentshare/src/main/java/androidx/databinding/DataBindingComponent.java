package androidx.databinding;

/**
 * The component the data-binding runtime hands to bindings: the app's layouts use only static
 * binding adapters, so it supplies nothing.
 */
public interface DataBindingComponent {
}
