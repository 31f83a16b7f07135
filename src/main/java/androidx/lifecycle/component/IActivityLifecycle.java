package androidx.lifecycle.component;

/**
 * The type of every proxy that ProxyClassRegistry.getProxy creates. The caller's proxy classes
 * implement it; nothing here calls a member of one.
 */
public interface IActivityLifecycle {
}
