package inject;

import core.ContextHolder;
import core.UpdateManager;
import remote.SingletonProvider;

/**
 * Stand-in for the update library's component: provides the one update manager of the process.
 */
public final class UpdateComponent {
    public final SingletonProvider managerProvider;

    public UpdateComponent(ContextHolder holder) {
        managerProvider = new SingletonProvider(() -> new UpdateManager(holder.context));
    }
}
