package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges the app module's mapper,
 * which in turn lists the mappers of every module and library with data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.i4.mobile.DataBinderMapperImpl());
    // The older modules' mappers (each lists basics' mapper).
    addMapper(new cn.i4.transfer.DataBinderMapperImpl());
    addMapper(new cn.i4.screencast.DataBinderMapperImpl());
  }
}
