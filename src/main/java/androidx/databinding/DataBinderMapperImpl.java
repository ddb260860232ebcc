package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges the app module's mapper,
 * which in turn lists the mappers of every module and library with data-binding layouts, and the
 * module mappers themselves. Each is added by its package: MergedDataBinderMapper loads
 * package.DataBinderMapperImpl when a layout is first looked up and skips a package whose mapper
 * is not in the build yet, so the modules that are in work while the others are still coming.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.i4.mobile");
    addMapper("cn.i4.mobile.commonsdk");
    addMapper("cn.i4.mobile.home");
    addMapper("cn.i4.mobile.my");
    addMapper("cn.i4.mobile.ring");
    addMapper("cn.i4.mobile.slimming");
    addMapper("cn.i4.mobile.virtualapp");
    addMapper("cn.i4.mobile.wallpaper");
  }
}
