package unnamed;

public interface ResultCallback extends Callback {}
