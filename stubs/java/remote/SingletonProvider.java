package remote;

import java.util.function.Supplier;

/**
 * Stand-in for the update library's provider: makes its object on the first get() and returns
 * that one ever after.
 */
public final class SingletonProvider {
    private final Supplier<?> factory;
    private Object instance;

    public SingletonProvider(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (instance == null) {
            instance = factory.get();
        }
        return instance;
    }
}
