package androidx.databinding;

/**
 * Every binding adapter the binding classes call is static, so no instance getters are needed.
 */
public interface DataBindingComponent {
}
