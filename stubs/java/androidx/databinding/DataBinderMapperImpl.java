package androidx.databinding;

/**
 * Stand-in for the per-app mapper that the data-binding compiler generates (no compiler here): it
 * merges the app's own com.tortebex.phone.DataBinderMapperImpl. That class is loaded by name, as
 * the real library loads feature-module mappers, so this file compiles whether or not the app
 * mapper is in the build yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.tortebex.phone.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app binder mapper missing", e);
        }
    }
}
