// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served), as the
// generated bindings name it.
package unnamed;

public interface BindingComponent {
}
