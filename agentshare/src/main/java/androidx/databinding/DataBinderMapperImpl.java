package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own, which brings the library adapters' mapper with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvelix.agentshare.DataBinderMapperImpl());
    }
}
