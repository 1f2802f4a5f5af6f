package androidx.databinding;

/**
 * Stand-in for the per-app mapper that the data-binding compiler generates (no compiler here): it
 * merges the app's own com.tortebex.phone.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.tortebex.phone.DataBinderMapperImpl());
    }
}
