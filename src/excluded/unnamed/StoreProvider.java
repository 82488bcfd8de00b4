/*
 * Interface giving a map and one constant StateHolder built from InitialState.values.
 */
package unnamed;

import java.util.Map;

public interface StoreProvider {

    Map getMap();

    StateHolder sharedState = createSharedState();

    static StateHolder createSharedState() {
        return new StateHolder(InitialState.values);
    }
}
