// Stand-in for the interface the data-binding compiler generates per app (empty: no binding adapter here is an instance method).
package androidx.databinding;

public interface DataBindingComponent {
}
