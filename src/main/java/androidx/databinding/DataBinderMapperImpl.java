/*
 * Merges the app's own binding mapper into the lookup that resolves layouts to their binding
 * classes.
 */
package androidx.databinding;

/** DataBindingUtil instantiates this class by name; normally generated. It adds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.raltedor.mes.DataBinderMapperImpl());
    }
}
