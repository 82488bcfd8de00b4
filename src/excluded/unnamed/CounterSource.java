package unnamed;

/**
 * Provides a current count and the ability to reset that count.
 */
public interface CounterSource {

  /** Returns the current count. */
  int count();

  /** Resets the count. */
  void reset();
}
