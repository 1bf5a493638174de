// Stand-in for the app-level mapper that a data-binding build generates beside the unserved androidx.databinding:databinding-runtime library.
package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app module's mapper (package of the manifest),
 * which brings in the mappers of the modules it lists. It is loaded by name, as a build with feature
 * modules does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dortavan.eid.DataBinderMapperImpl");
    }
}
