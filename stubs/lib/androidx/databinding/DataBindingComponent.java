// Stand-in for androidx.databinding.DataBindingComponent from the Data Binding runtime
// (androidx.databinding:databinding-runtime, not served by any registry here). In a real build this
// interface is generated to carry binding adapters; the app declares none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
