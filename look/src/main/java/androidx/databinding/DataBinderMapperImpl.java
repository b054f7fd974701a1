package androidx.databinding;

/** The app's mapper, loaded by name: com.caldedor.look.DataBinderMapperImpl (it adds the libraries' mappers). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.caldedor.look");
  }
}
