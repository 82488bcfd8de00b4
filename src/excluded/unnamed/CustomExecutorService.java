/*
 * Marker interface adding nothing to ExecutorService beyond a distinct type.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CustomExecutorService extends ExecutorService {}
