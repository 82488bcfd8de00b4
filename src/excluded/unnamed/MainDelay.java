/*
 * Sets mainDelayFlag to 0 in a static initializer, then reaches DefaultDelay, or the main
 * dispatcher and MainScopeHolder, depending on a system property.
 */
package unnamed;

public abstract class MainDelay {
    public static final int mainDelayFlag;

    /* Reads kotlinx.coroutines.main.delay to pick the delay source. */
    static {
        mainDelayFlag = 0;
        int dispatchState = DispatchState.value;
        String property = null;
        try {
            // A SecurityException leaves property null, which takes the same branch as an absent
            // property.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        // Boolean.parseBoolean is true only for "true" in any letter case, so any other value also
        // takes the first branch.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            DefaultDelay defaultDelay = DefaultDelay.INSTANCE;
        } else {
            MainContext defaultContext = MainDispatcher.defaultContext;
            MainScope mainScope = MainScopeHolder.mainScope;
            MainScope immediate = mainScope != null ? mainScope.immediate : null;
            if (mainScope == null) {
                DefaultDelay defaultDelay2 = DefaultDelay.INSTANCE;
            }
        }
    }
}
