// Stand-in for androidx.databinding.DataBindingComponent as the mappers name it; the same type as
// BindingComponent.
package unnamed;

public interface fr extends BindingComponent {
}
