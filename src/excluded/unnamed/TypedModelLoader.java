/*
 * Turns a model into a LoadRequest keyed by that model, choosing by type: 0 for byte arrays, 1 for
 * data-URI strings, and any other value for files. The factory is cast to the converter, decoder
 * or opener that the type needs, so it must match the type.
 */
package unnamed;

import java.io.File;

public final class TypedModelLoader implements ModelSource
{
    public final int type;
    public final Object factory;

    public TypedModelLoader(int type, Object obj) {
        this.type = type;
        this.factory = obj;
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return model.toString().startsWith("data:image");
            default:
                return true;
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        switch(this.type) {
            case 0:
                byte[] bytes = (byte[]) model;
                return new LoadRequest(new ModelKey(bytes), new BytesFetcher(1, bytes, (ByteConverter)this.factory));
            case 1:
                return new LoadRequest(new ModelKey(model), new SourceFetcher(model.toString(), (DataUriDecoder) this.factory, 0));
            default:
                File currentFile = (File) model;
                return new LoadRequest(new ModelKey(currentFile), new SourceFetcher(currentFile, (FileOpener) this.factory, 1));
        }

    }
}
