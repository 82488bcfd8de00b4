package unnamed;

/* ProgressTicker's answer: the seconds the screen was shown, and whether to show the prompt now. */
public interface ResultCallback {
    void onResult(int seconds, boolean prompt);
}
