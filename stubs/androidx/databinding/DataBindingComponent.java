// Stand-in for the unserved androidx.databinding:databinding-runtime library (the component type a data-binding build generates).
package androidx.databinding;

/**
 * The holder of binding-adapter instances that bindings are created with. None of the app's
 * binding adapters is an instance method, so it carries no getters.
 */
public interface DataBindingComponent {
}
