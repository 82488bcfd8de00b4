// The empty Player.Listener overrides of unnamed/PlayerEventListener under their shrunk names,
// moved verbatim: Player.Listener gives every callback a default body.
    @Override
    public final void J(TrackSelectionParameters parameters) {}

    /**
     * Like every override here, final with an empty body: the boolean event is dropped and no
     * subclass can react to it by overriding.
     */
    @Override
    public final void Y(boolean playing) {}

    @Override
    public final void b0(float speed) {}

    @Override
    public final void A(boolean isLoading) {}

    @Override
    public final void F(boolean playWhenReady) {}

    @Override
    public final void G(PlaybackParameters playbackParameters) {}

    @Override
    public final void H(MediaMetadata mediaMetadata) {}

    @Override
    public final void K() {}

    /**
     * The raw List parameter is never read, so its element type does not matter here.
     */
    @Override
    public final void L(List list) {}

    @Override
    public final void M(MediaItem mediaItem, int reason) {}

    @Override
    public final void R(int oldIndex, int newIndex) {}

    @Override
    public final void S(Player.Commands availableCommands) {}

    @Override
    public final void V(int repeatMode) {}

    /**
     * Both PositionInfo arguments and the reason are ignored; no state is kept between callbacks,
     * so the order in which the player calls these methods has no effect.
     */
    @Override
    public final void W(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    @Override
    public final void X(Player.Events events) {}

    @Override
    public final void a0(int index, boolean isLoading) {}

    @Override
    public final void c(VideoSize videoSize) {}

    @Override
    public final void d(int timeSinceLastJump) {}

    @Override
    public final void e(boolean shuffleModeEnabled) {}

    @Override
    public final void f0(Timeline timeline, int reason) {}

    @Override
    public final void i0(int windowIndex) {}

    @Override
    public final void k0(int deviceVolume, boolean muted) {}

    /**
     * A PlaybackException reaching this listener is dropped, with nothing logged or rethrown.
     */
    @Override
    public final void l0(PlaybackException playerError) {}

    @Override
    public final void o0() {}

    @Override
    public final void p0(boolean isPlaying) {}

    @Override
    public final void s(CueGroup cueGroup) {}

    @Override
    public final void t(Metadata metadata) {}

    /**
     * Being final, these bodies replace the interface defaults for good in this class.
     */
    @Override
    public final void z(int episodeCount) {}

