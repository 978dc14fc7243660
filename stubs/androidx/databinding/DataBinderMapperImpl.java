// Stand-in for the app module's generated androidx.databinding.DataBinderMapperImpl: merges the app's
// mapper (which names the library mappers it depends on), or the authentication library's alone.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.fenvitix.orangeplay.DataBinderMapperImpl");
        addMapper("com.orange.authentication.manager.DataBinderMapperImpl");
    }
}
