package androidx.databinding;

/**
 * Written per app by the data-binding compiler, which does not run here. DataBindingUtil looks up
 * this class by name; the app's mapper brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daltevo.driver.DataBinderMapperImpl());
  }
}
