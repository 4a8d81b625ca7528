// Generated per app by the data binding compiler, which this build does not run: the mapper that
// DataBindingUtil instantiates, handing on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.evnozo.sdfnash.tarot.DataBinderMapperImpl());
  }
}
