package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data-binding compiler normally
 * generates it in the app. It is not in the databinding-runtime AAR, so the app supplies it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new site.norlevia.android.DataBinderMapperImpl());
  }
}
