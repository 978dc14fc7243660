// Stand-in for the data-binding runtime's DataBindingComponent: the generated component interface
// (this app's binding adapters are all static, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
