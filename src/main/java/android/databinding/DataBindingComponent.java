package android.databinding;

/**
 * The binding component the data binding runtime passes around. No layout uses binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
