// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into the app: the app's mapper, merging the com.sysalin module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.sysalin.DataBinderMapperImpl());
    }
}
