package android.databinding;

/**
 * The component the data binding compiler generates for an app. Every @BindingAdapter of this app
 * is static, so the component has no members: it is only passed along to the bindings.
 */
public interface DataBindingComponent {
}
