// Stand-in for AndroidX data binding's DataBindingComponent (an AAR that no registry serves in a usable form).
package androidx.databinding;

public interface DataBindingComponent {
}
