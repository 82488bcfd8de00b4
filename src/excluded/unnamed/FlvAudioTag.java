package unnamed;

public final class FlvAudioTag extends DecoderBase {

  public static final int[] SUPPORTED_SAMPLE_RATES = {5512, 11025, 22050, 44100};
  public int codecId;
  public boolean isStereo;
  public boolean hasExtendedHeader;

  public FlvAudioTag(Object data) {
    super(data);
  }

}
